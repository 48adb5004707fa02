/*
 * Instances can serve as hash keys for an owner and field pair. Equality also needs the same
 * runtime class, so a BooleanProperty and an IntProperty on one owner and field are unequal.
 */
package com.drarovan.ramona.core;

import java.util.Objects;
import unnamed.FieldDescriptor;

/** Names a property: an object and one of its fields. Equal when both are the same. */
public class PropertyRef {
    private final Duplicable owner;
    private final FieldDescriptor field;

    public PropertyRef(final Duplicable owner, final FieldDescriptor field) {
        this.owner = owner;
        this.field = field;
    }

    public Duplicable getOwner() {
        return owner;
    }

    public FieldDescriptor getField() {
        return field;
    }

    @Override
    public boolean equals(final Object other) {
        return other != null && other.getClass() == getClass() && ((PropertyRef) other).owner == owner
            && ((PropertyRef) other).field == field;
    }

    @Override
    public int hashCode() {
        // Hashes the owner by identity, which agrees with the == test on owner in equals.
        return Objects.hash(System.identityHashCode(owner), field);
    }
}
