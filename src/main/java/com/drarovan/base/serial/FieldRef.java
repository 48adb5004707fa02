package com.drarovan.base.serial;

/** Names a field of a serialized struct by its number. */
public final class FieldRef {
    private final int id;

    public FieldRef(final int id) {
        this.id = id;
    }

    /**
     * Two refs are equal when their numbers match, and the number is the hash code.
     */
    @Override
    public boolean equals(final Object other) {
        return other instanceof FieldRef && ((FieldRef) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
