package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/** Names a boolean property of a node by its key: the source of its change events. */
public class BooleanChangeEvent extends PropertyRef {
    /**
     * Equal only to another BooleanChangeEvent with the same source and key.
     */
    public BooleanChangeEvent(final Duplicable source, final FieldDescriptor key) {
        super(source, key);
    }
}
