package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/** Names a string property of a node by its key: the source of its change events. */
public class StringChangeEvent extends PropertyRef {
    /**
     * Equal only to another StringChangeEvent with the same source and key.
     */
    public StringChangeEvent(final Duplicable source, final FieldDescriptor key) {
        super(source, key);
    }
}
