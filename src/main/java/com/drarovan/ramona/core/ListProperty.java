package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/** Names a list property of an object: the source of its change events. */
public class ListProperty extends PropertyRef {
    /**
     * Equal only to another ListProperty with the same owner and field.
     */
    public ListProperty(final Duplicable owner, final FieldDescriptor field) {
        super(owner, field);
    }
}
