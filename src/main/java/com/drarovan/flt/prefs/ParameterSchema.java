/*
 * Holds forty-one FieldDescriptor objects in one shared instance. Each is built once from a name
 * string and a Strength, and a matching accessor hands it out unchanged. Only secondaryTarget is
 * WEAK; all the others are STRONG. When a Duplicable's schema is this one, its read method looks a
 * descriptor up by the document's field name, the same key it uses to find the Java field. For a
 * STRONG descriptor it then makes each Duplicable stored there owned by the object being read, so
 * the Strength chosen here decides ownership after reading.
 */
package com.drarovan.flt.prefs;

import unnamed.FieldDescriptor;
import unnamed.ObjectSchema;
import unnamed.SlotKind;
import unnamed.Strength;

/**
 * The schema of every parameter: one descriptor for each field that records its changes, named
 * after the field. The secondary target is a weak reference; the other references are owned.
 */
public final class ParameterSchema implements ObjectSchema, SlotKind {
    /**
     * The constructor is private and this is the only instance built, so each descriptor below is
     * a single object per class load. Identity comparisons of descriptors, such as the == test in
     * PropertyRef.equals, therefore see one object per field name.
     */
    public static final ParameterSchema INSTANCE = new ParameterSchema();

    /**
     * STRONG: when read gets this descriptor and the value is a Duplicable, setOwner gives it the
     * object being read as owner and this descriptor as its owner field.
     */
    private final FieldDescriptor host = new FieldDescriptor("host", Strength.STRONG);
    private final FieldDescriptor primaryTarget = new FieldDescriptor("primaryTarget", Strength.STRONG);
    /**
     * WEAK, the only one: read still sets the Java field, but it skips the ownership step. A
     * target read in here keeps whatever owner it already had.
     */
    private final FieldDescriptor secondaryTarget = new FieldDescriptor("secondaryTarget", Strength.WEAK);
    private final FieldDescriptor active = new FieldDescriptor("active", Strength.STRONG);
    /**
     * For a List value, read walks the elements one by one and owns each Duplicable element under
     * this descriptor. Elements that are not Duplicable are left alone.
     */
    private final FieldDescriptor children = new FieldDescriptor("children", Strength.STRONG);
    private final FieldDescriptor slot = new FieldDescriptor("slot", Strength.STRONG);
    private final FieldDescriptor enabled = new FieldDescriptor("enabled", Strength.STRONG);
    private final FieldDescriptor locked = new FieldDescriptor("locked", Strength.STRONG);
    private final FieldDescriptor priority = new FieldDescriptor("priority", Strength.STRONG);
    private final FieldDescriptor unit = new FieldDescriptor("unit", Strength.STRONG);
    private final FieldDescriptor bypassed = new FieldDescriptor("bypassed", Strength.STRONG);
    /**
     * STRONG like the rest. A value that is not a Duplicable, such as a boxed number, is stored by
     * read and nothing is owned.
     */
    private final FieldDescriptor value = new FieldDescriptor("value", Strength.STRONG);
    private final FieldDescriptor muted = new FieldDescriptor("muted", Strength.STRONG);
    private final FieldDescriptor soloed = new FieldDescriptor("soloed", Strength.STRONG);
    private final FieldDescriptor visible = new FieldDescriptor("visible", Strength.STRONG);
    private final FieldDescriptor offset = new FieldDescriptor("offset", Strength.STRONG);
    private final FieldDescriptor depth = new FieldDescriptor("depth", Strength.STRONG);
    private final FieldDescriptor armed = new FieldDescriptor("armed", Strength.STRONG);
    private final FieldDescriptor expanded = new FieldDescriptor("expanded", Strength.STRONG);
    private final FieldDescriptor selected = new FieldDescriptor("selected", Strength.STRONG);
    private final FieldDescriptor subItems = new FieldDescriptor("subItems", Strength.STRONG);
    private final FieldDescriptor items = new FieldDescriptor("items", Strength.STRONG);
    private final FieldDescriptor frozen = new FieldDescriptor("frozen", Strength.STRONG);
    private final FieldDescriptor pinned = new FieldDescriptor("pinned", Strength.STRONG);
    private final FieldDescriptor linked = new FieldDescriptor("linked", Strength.STRONG);
    private final FieldDescriptor sticky = new FieldDescriptor("sticky", Strength.STRONG);
    private final FieldDescriptor timeout = new FieldDescriptor("timeout", Strength.STRONG);
    private final FieldDescriptor localOnly = new FieldDescriptor("localOnly", Strength.STRONG);
    private final FieldDescriptor readOnly = new FieldDescriptor("readOnly", Strength.STRONG);
    private final FieldDescriptor structureChanged = new FieldDescriptor("structureChanged", Strength.STRONG);
    private final FieldDescriptor contentChanged = new FieldDescriptor("contentChanged", Strength.STRONG);
    private final FieldDescriptor renamed = new FieldDescriptor("renamed", Strength.STRONG);
    private final FieldDescriptor valueUpdated = new FieldDescriptor("valueUpdated", Strength.STRONG);
    private final FieldDescriptor removed = new FieldDescriptor("removed", Strength.STRONG);
    private final FieldDescriptor added = new FieldDescriptor("added", Strength.STRONG);
    private final FieldDescriptor deleted = new FieldDescriptor("deleted", Strength.STRONG);
    private final FieldDescriptor moved = new FieldDescriptor("moved", Strength.STRONG);
    private final FieldDescriptor indexChanged = new FieldDescriptor("indexChanged", Strength.STRONG);
    private final FieldDescriptor orderChanged = new FieldDescriptor("orderChanged", Strength.STRONG);
    private final FieldDescriptor focused = new FieldDescriptor("focused", Strength.STRONG);
    private final FieldDescriptor touched = new FieldDescriptor("touched", Strength.STRONG);

    /**
     * Private, so INSTANCE is the only way to reach these descriptors.
     */
    private ParameterSchema() {
    }

    /**
     * Each accessor returns its final field, so repeated calls for one field yield the same object
     * and can be compared with ==.
     */
    public FieldDescriptor hostField() {
        return host;
    }

    public FieldDescriptor primaryTargetField() {
        return primaryTarget;
    }

    /**
     * Returns the one descriptor whose values read does not take ownership of.
     */
    public FieldDescriptor secondaryTargetField() {
        return secondaryTarget;
    }

    public FieldDescriptor activeField() {
        return active;
    }

    public FieldDescriptor childrenField() {
        return children;
    }

    public FieldDescriptor slotField() {
        return slot;
    }

    public FieldDescriptor enabledField() {
        return enabled;
    }

    public FieldDescriptor lockedField() {
        return locked;
    }

    public FieldDescriptor priorityField() {
        return priority;
    }

    public FieldDescriptor unitField() {
        return unit;
    }

    public FieldDescriptor bypassedField() {
        return bypassed;
    }

    public FieldDescriptor valueField() {
        return value;
    }

    public FieldDescriptor mutedField() {
        return muted;
    }

    public FieldDescriptor soloedField() {
        return soloed;
    }

    public FieldDescriptor visibleField() {
        return visible;
    }

    public FieldDescriptor offsetField() {
        return offset;
    }

    public FieldDescriptor depthField() {
        return depth;
    }

    public FieldDescriptor armedField() {
        return armed;
    }

    public FieldDescriptor expandedField() {
        return expanded;
    }

    public FieldDescriptor selectedField() {
        return selected;
    }

    public FieldDescriptor subItemsField() {
        return subItems;
    }

    public FieldDescriptor itemsField() {
        return items;
    }

    public FieldDescriptor frozenField() {
        return frozen;
    }

    public FieldDescriptor pinnedField() {
        return pinned;
    }

    public FieldDescriptor linkedField() {
        return linked;
    }

    public FieldDescriptor stickyField() {
        return sticky;
    }

    public FieldDescriptor timeoutField() {
        return timeout;
    }

    public FieldDescriptor localOnlyField() {
        return localOnly;
    }

    public FieldDescriptor readOnlyField() {
        return readOnly;
    }

    public FieldDescriptor structureChangedField() {
        return structureChanged;
    }

    public FieldDescriptor contentChangedField() {
        return contentChanged;
    }

    public FieldDescriptor renamedField() {
        return renamed;
    }

    public FieldDescriptor valueUpdatedField() {
        return valueUpdated;
    }

    public FieldDescriptor removedField() {
        return removed;
    }

    public FieldDescriptor addedField() {
        return added;
    }

    public FieldDescriptor deletedField() {
        return deleted;
    }

    public FieldDescriptor movedField() {
        return moved;
    }

    public FieldDescriptor indexChangedField() {
        return indexChanged;
    }

    public FieldDescriptor orderChangedField() {
        return orderChanged;
    }

    public FieldDescriptor focusedField() {
        return focused;
    }

    /**
     * Last accessor; like every other one it returns a field fixed at construction.
     */
    public FieldDescriptor touchedField() {
        return touched;
    }
}
