package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/** Names a value property of an object; the source of its change events. */
public class Port extends PropertyRef {
    /**
     * Equal only to another Port with the same owner and field.
     */
    public Port(final Duplicable owner, final FieldDescriptor field) {
        super(owner, field);
    }
}
