package com.drarovan.ramona.core;

import unnamed.FieldDescriptor;

/** Names a list of a node by its key: the source of its change events. */
public class CollectionChangeEvent extends PropertyRef {
    /**
     * Equal only to another CollectionChangeEvent with the same source and key.
     */
    public CollectionChangeEvent(final Duplicable source, final FieldDescriptor key) {
        super(source, key);
    }
}
