package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/** Names a reference property of an object: the source of its change events. */
public class ReferenceProperty extends PropertyRef {
    /**
     * Equal only to another ReferenceProperty with the same owner and field.
     */
    public ReferenceProperty(final Duplicable owner, final FieldDescriptor field) {
        super(owner, field);
    }
}
