package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/** Names a int property of an object: the source of its change events. */
public class IntProperty extends PropertyRef {
    /**
     * Equal only to another IntProperty with the same owner and field.
     */
    public IntProperty(final Duplicable owner, final FieldDescriptor field) {
        super(owner, field);
    }
}
