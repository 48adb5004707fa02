/*
 * Holds an immutable rectangle as four doubles fixed by the constructor. The getters return them
 * as given, and nothing checks that width or height is zero or more.
 */
package com.drarovan.base.geom;

/** A rectangle: its left, top, width and height. */
public final class Rect {
    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public Rect(final double x, final double y, final double width, final double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
