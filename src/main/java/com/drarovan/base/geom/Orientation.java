package com.drarovan.base.geom;

/** Which way a list of items runs. */
public enum Orientation {
    HORIZONTAL,
    VERTICAL;

    /**
     * True only for VERTICAL; HORIZONTAL gives false.
     */
    public boolean isVertical() {
        return this == VERTICAL;
    }
}
