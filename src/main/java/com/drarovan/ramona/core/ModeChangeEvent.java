package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/** Names a mode property of a node by its key: the source of its change events. */
public class ModeChangeEvent extends PropertyRef {
    /**
     * Equal only to another ModeChangeEvent with the same source and key.
     */
    public ModeChangeEvent(final Duplicable source, final FieldDescriptor key) {
        super(source, key);
    }
}
