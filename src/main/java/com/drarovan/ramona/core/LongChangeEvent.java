package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/** Names a long property of a node by its key: the source of its change events. */
public class LongChangeEvent extends PropertyRef {
    /**
     * Equal only to another LongChangeEvent with the same source and key.
     */
    public LongChangeEvent(final Duplicable source, final FieldDescriptor key) {
        super(source, key);
    }
}
