package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/** Names a object property of a node by its key: the source of its change events. */
public class ObjectChangeEvent extends PropertyRef {
    /**
     * Equal only to another ObjectChangeEvent with the same source and key.
     */
    public ObjectChangeEvent(final Duplicable source, final FieldDescriptor key) {
        super(source, key);
    }
}
