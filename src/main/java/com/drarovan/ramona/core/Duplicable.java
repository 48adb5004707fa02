package com.drarovan.ramona.core;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import unnamed.FieldDescriptor;
import unnamed.ObjectSchema;
import unnamed.Strength;

/**
 * The base of the document model objects. An object is usable once its creation is finished and
 * until it is disposed. It knows its owner and the field it is held under; the changes made to it
 * and to the objects it owns are recorded, before they happen, in the journal of the topmost
 * owner. Equality is identity: listener maps are keyed by instance.
 */
public abstract class Duplicable extends ModelObject implements CopyResult {
    /**
     * Set by finishInit or by read. A copy takes the original's value.
     */
    boolean initialized;
    boolean disposed;
    Duplicable owner;
    FieldDescriptor ownerField;
    /**
     * Only the root's journal is used. It stays null until the first change is recorded.
     */
    List<Change> journal;

    protected Duplicable() {
    }

    /** Ends creation: the object becomes usable and onCreated runs. */
    protected void finishInit() {
        initialized = true;
        onCreated();
    }

    protected void onCreated() {
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isAccessible() {
        return initialized && !disposed;
    }

    public void dispose() {
        // Only marks the object: isAccessible turns false, while owner and journal stay as they
        // were.
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Fills the fields that the document names, and the object is usable: a read object is made
     * from its document, so onCreated does not run. A name that this class has no field for is
     * refused. What lands in a field that the schema calls strong (an object, or each object of a
     * list) is owned by this object under that field, as the setters own it; a weak field's stays
     * unowned.
     */
    public void read(final DocumentReader reader) throws InvalidDocumentException {
        final ObjectSchema schema = getObjectSchema();
        for (Map.Entry<String, Object> entry : reader.getFields().entrySet()) {
            final Field field = findField(entry.getKey());
            try {
                // A value of the wrong type stops reading part way, and the fields set before it
                // keep their new values.
                field.set(this, entry.getValue());
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new InvalidDocumentException(entry.getKey() + ": " + e.getMessage());
            }
            final FieldDescriptor descriptor = schema == null ? null : schema.findField(entry.getKey());
            if (descriptor != null && descriptor.getStrength() == Strength.STRONG) {
                final Object value = entry.getValue();
                // A single value is wrapped so one loop covers both cases. Null and non-object
                // elements are skipped.
                for (Object element : value instanceof List ? (List<?>) value : Collections.singletonList(value)) {
                    if (element instanceof Duplicable) {
                        ((Duplicable) element).setOwner(descriptor, this);
                    }
                }
            }
        }
        // Unlike finishInit, onCreated is not run here.
        initialized = true;
    }

    /** The schema that names this class's fields and their strength, or null if it has none. */
    public ObjectSchema getObjectSchema() {
        return null;
    }

    private Field findField(final String name) throws InvalidDocumentException {
        // Searches from the concrete class upward, so a subclass field hides one of the same name
        // above it. Duplicable's own fields never match.
        for (Class<?> type = getClass(); type != Duplicable.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new InvalidDocumentException(getClass().getSimpleName() + " has no field " + name);
    }

    public Duplicable getOwner() {
        return owner;
    }

    /** The field that the owner holds this object under. */
    public FieldDescriptor getOwnerField() {
        return ownerField;
    }

    public void setOwner(final FieldDescriptor field, final Duplicable owner) {
        this.ownerField = field;
        this.owner = owner;
    }

    /** Takes a newly attached child in: a child whose creation was not finished is finished now. */
    protected void adopt(final Object child) {
        // A child that is already initialised, such as one read from a document, does not run
        // onCreated again.
        if (child instanceof Duplicable && !((Duplicable) child).initialized) {
            ((Duplicable) child).finishInit();
        }
    }

    /** The changes recorded on this object and on what it owns, oldest first. */
    public List<Change> getJournal() {
        // Every object under one root returns the same journal, read-only.
        final Duplicable root = root();
        return root.journal == null ? Collections.emptyList() : Collections.unmodifiableList(root.journal);
    }

    private Duplicable root() {
        Duplicable top = this;
        while (top.owner != null) {
            top = top.owner;
        }
        return top;
    }

    private void record(final Change.Kind kind, final Object field, final Duplicable target, final Object value,
                        final int index) {
        final Duplicable root = root();
        if (root.journal == null) {
            root.journal = new ArrayList<>();
        }
        // A change is recorded on the root that is current at that moment. Changes made before an
        // object was attached stay in its earlier root's journal.
        root.journal.add(new Change(kind, field, target, value, index));
    }

    protected void recordChange(final Object field, final Duplicable target, final Object value) {
        record(Change.Kind.VALUE, field, target, value, -1);
    }

    protected void recordReferenceChange(final Object field, final Duplicable target, final Duplicable reference,
                                         final boolean owned) {
        record(Change.Kind.REFERENCE, field, target, reference, -1);
    }

    protected void recordInsert(final Object field, final Duplicable target, final Object element, final int index) {
        record(Change.Kind.INSERT, field, target, element, index);
    }

    protected void recordRemove(final Object field, final Duplicable target, final Object element, final int index,
                                final boolean flushUndo) {
        record(Change.Kind.REMOVE, field, target, element, index);
    }

    protected void recordClear(final Object field, final Duplicable target) {
        record(Change.Kind.CLEAR, field, target, null, -1);
    }
}
