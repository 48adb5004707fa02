/*
 * Wraps an int id as a value: refs with the same id are equal, and the id is the hash, so refs
 * work in lists and maps.
 */
package com.drarovan.base.serial;

/** Names a serialized class by its number. */
public final class ClassRef {
    private final int id;

    public ClassRef(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ClassRef && ((ClassRef) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
