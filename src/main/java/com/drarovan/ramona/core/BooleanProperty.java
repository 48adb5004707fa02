package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/** Names a boolean property of an object: the source of its change events. */
public class BooleanProperty extends PropertyRef {
    /**
     * Equal only to another BooleanProperty with the same owner and field.
     */
    public BooleanProperty(final Duplicable owner, final FieldDescriptor field) {
        super(owner, field);
    }
}
