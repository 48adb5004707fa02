package com.drarovan.ramona.core;

/**
 * One recorded change of a model object, made before the change itself: what kind it is, the
 * field, the object, the new value or element, and the index where a list changes.
 */
public final class Change {
    public enum Kind { VALUE, REFERENCE, INSERT, REMOVE, CLEAR }

    public final Kind kind;
    public final Object field;
    public final Duplicable target;
    public final Object value;
    public final int index;

    /**
     * Only this package builds changes. The index is -1 unless the change is an insert or a
     * remove.
     */
    Change(final Kind kind, final Object field, final Duplicable target, final Object value, final int index) {
        this.kind = kind;
        this.field = field;
        this.target = target;
        this.value = value;
        this.index = index;
    }
}
