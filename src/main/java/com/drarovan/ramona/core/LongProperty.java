package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/** Names a long property of an object: the source of its change events. */
public class LongProperty extends PropertyRef {
    /**
     * Equal only to another LongProperty with the same owner and field.
     */
    public LongProperty(final Duplicable owner, final FieldDescriptor field) {
        super(owner, field);
    }
}
