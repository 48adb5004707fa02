package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/** Names a enum property of an object: the source of its change events. */
public class EnumProperty extends PropertyRef {
    /**
     * Equal only to another EnumProperty with the same owner and field.
     */
    public EnumProperty(final Duplicable owner, final FieldDescriptor field) {
        super(owner, field);
    }
}
