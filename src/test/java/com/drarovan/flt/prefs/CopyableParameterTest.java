/*
 * Checks CopyableParameter, which is created with a host, a name, a key and a label and owns a
 * value object. Scalar setters add a Change to the journal and notify listeners only when the
 * value actually differs. Ownership runs through most tests: objects placed in strong fields or
 * child lists take the parameter as owner and lose it when replaced or removed, while a weak field
 * holds its object without owning it. Further tests cover event order against journal recording,
 * deep copy, reading from a DocumentReader, and disposal.
 */
package com.drarovan.flt.prefs;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Change;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.serial.DocumentReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import unnamed.ChangeEvent;
import unnamed.ListChangeListener;
import unnamed.ParameterEvent;
import unnamed.Persistable;
import unnamed.SampleFormat;
import unnamed.SlotContainer;
import unnamed.SubItem;

class CopyableParameterTest {
    private final ParameterHost host = new ParameterHost();
    /**
     * JUnit makes a new test instance per method, so every test starts from a fresh parameter and
     * host.
     */
    private final CopyableParameter parameter = CopyableParameter.create(host, "gain", "gain_key", "Gain");
    private final List<String> heard = new ArrayList<>();

    @Test
    void createHoldsTheGivenNamesAnOwnedValueAndTheDefaults() {
        assertSame(host, parameter.getHost());
        // Creation also sets the parameter as the host's owner.
        assertSame(parameter, host.getOwner());
        assertEquals(List.of("gain", "gain_key", "Gain"), List.of(parameter.getName(), parameter.getKey(), parameter.getLabel()));
        assertSame(parameter, parameter.getValue().getOwner());
        assertTrue(parameter.isEnabled() && parameter.isVisible());
        assertFalse(parameter.isActive());
        assertEquals(5000, parameter.getTimeout());
        assertEquals(SampleFormat.INT24, parameter.getUnit());
        assertEquals(0, parameter.getChildCount());
        assertSame(ParameterSchema.INSTANCE, parameter.getSlotKind());
    }

    @Test
    void aNewScalarValueIsRecordedSetAndHeardOnce() {
        // The listener records the journal size at the moment it is notified, and size 1 shows the
        // change is journaled before listeners run.
        parameter.addActiveListener(event -> {
            final ChangeEvent change = (ChangeEvent) event;
            heard.add(change.getNewValue() + " " + change.getOldValue() + " " + parameter.getJournal().size());
        });
        // False is already the value, so nothing is heard and nothing is journaled.
        parameter.setActive(false);
        assertTrue(heard.isEmpty());
        assertTrue(parameter.getJournal().isEmpty());
        parameter.setActive(true);
        assertEquals(List.of("true false 1"), heard);
        final Change change = parameter.getJournal().get(0);
        assertSame(ParameterSchema.INSTANCE.activeField(), change.field);
        assertEquals(true, change.value);

        parameter.setUnit(SampleFormat.FLOAT32);
        assertEquals(SampleFormat.FLOAT32, parameter.getUnit());
        // The timeout is clamped to 500..20000: 100 becomes 500 and 30000 becomes 20000.
        parameter.setTimeout(100);
        assertEquals(500, parameter.getTimeout());
        parameter.setTimeout(30000);
        assertEquals(20000, parameter.getTimeout());
    }

    @Test
    void strongReferencesAreOwnedAndWeakOnesOnlyHeld() {
        final ParameterTarget first = new ParameterTarget();
        final ParameterTarget second = new ParameterTarget();
        // Both notifications see first still owned. During the replacement, first keeps its owner
        // while listeners run and loses it only afterwards.
        parameter.addPrimaryTargetListener(event -> heard.add("owner of old: " + (first.getOwner() == parameter)));
        parameter.setPrimaryTarget(first);
        assertSame(parameter, first.getOwner());
        parameter.setPrimaryTarget(second);
        assertEquals(List.of("owner of old: true", "owner of old: true"), heard);
        assertNull(first.getOwner());
        assertSame(parameter, second.getOwner());

        final ParameterTarget weak = new ParameterTarget();
        // The secondary target is a weak reference: the parameter holds it but does not set itself
        // as owner.
        parameter.setSecondaryTarget(weak);
        assertSame(weak, parameter.getSecondaryTarget());
        assertNull(weak.getOwner());
    }

    @Test
    void ownedListsAreToldOfInsertsRemovalsAndClears() {
        parameter.addChildListener(new ListChangeListener() {
            @Override
            public void inserted(final PropertyRef list, final int index, final int count) {
                heard.add("inserted " + index + " " + count);
            }

            @Override
            public void removed(final PropertyRef list, final int index, final int count) {
                // The count is read inside the callback, so it shows the list size while removal
                // is being announced.
                heard.add("removed " + index + " " + count + " of " + parameter.getChildCount());
            }
        });
        final ChildParameter a = new ChildParameter();
        final ChildParameter b = new ChildParameter();
        parameter.insertChild(a, 0);
        // Inserting at 0 puts b ahead of a, giving [b, a].
        parameter.insertChild(b, 0);
        assertEquals(List.of(b, a), parameter.getChildren());
        assertSame(parameter, a.getOwner());
        // Removing b from [b, a] reports "removed 0 1 of 2": listeners run before the list
        // shrinks. Clearing [a, b] likewise reports "removed 0 2 of 2".
        parameter.removeChild(b, false);
        assertNull(b.getOwner());
        parameter.insertChild(b, 1);
        parameter.clearChildren();
        assertEquals(List.of("inserted 0 1", "inserted 0 1", "removed 0 1 of 2", "inserted 1 1", "removed 0 2 of 2"), heard);
        assertEquals(0, parameter.getChildCount());
        assertNull(a.getOwner());
        // A null child or a null sub item is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> parameter.insertChild(null, 0));
        assertThrows(IllegalArgumentException.class, () -> parameter.insertSubItem(null, 0));

        final SlotContainer item = SlotContainer.create(0);
        // Appended items are owned too, and sub items live in a list apart from the children.
        parameter.appendItem(item);
        assertSame(parameter, item.getOwner());
        parameter.insertSubItem(new SubItem(), 0);
        assertEquals(1, parameter.getSubItemCount());
        // The children list handed out cannot be modified; changes go through insertChild and
        // removeChild.
        assertThrows(UnsupportedOperationException.class, () -> parameter.getChildren().add(a));
    }

    @Test
    void eachEventReachesItsListenersThenIsRecorded() {
        // One listener serves all twelve events and records the class, whether the source is the
        // parameter, and the journal size. Sizes 0 to 11 show that each event reaches listeners
        // before it is journaled, the reverse of setActive.
        final Persistable listener = event -> heard.add(event.getClass().getSimpleName()
            + (((ParameterEvent) event).getSource() == parameter) + parameter.getJournal().size());
        parameter.addStructureListener(listener);
        parameter.addContentListener(listener);
        parameter.addRenamedListener(listener);
        parameter.addValueUpdatedListener(listener);
        parameter.addRemovedListener(listener);
        parameter.addAddedListener(listener);
        parameter.addDeletedListener(listener);
        parameter.addMovedListener(listener);
        parameter.addIndexChangedListener(listener);
        parameter.addOrderChangedListener(listener);
        parameter.addFocusedListener(listener);
        parameter.addTouchedListener(listener);
        parameter.fireStructureChanged();
        parameter.fireContentChanged();
        parameter.fireRenamed();
        parameter.fireValueUpdated();
        parameter.fireRemoved();
        parameter.fireAdded();
        parameter.fireDeleted();
        parameter.fireMoved();
        parameter.fireIndexChanged(3);
        parameter.fireOrderChanged(4);
        parameter.fireFocused();
        parameter.fireTouched();
        assertEquals(List.of("StructureChangedEventtrue0", "ContentChangedEventtrue1", "RenamedEventtrue2",
            "ValueUpdatedEventtrue3", "RemovedEventtrue4", "AddedEventtrue5", "DeletedEventtrue6", "MovedEventtrue7",
            "IndexChangedEventtrue8", "OrderChangedEventtrue9", "FocusedEventtrue10", "TouchedEventtrue11"), heard);
        // The twelfth entry belongs to the last event fired, touched.
        assertSame(ParameterSchema.INSTANCE.touchedField(), parameter.getJournal().get(11).field);
    }

    @Test
    void copyIsDeepAndIndependentReadLeavesAValueAndDisposeDropsListeners() throws InvalidDocumentException {
        // Fills a strong target, a weak target, a child, a muted flag and two listeners, so the
        // copy can be checked for each.
        parameter.setPrimaryTarget(new ParameterTarget());
        parameter.setSecondaryTarget(new ParameterTarget());
        parameter.insertChild(new ChildParameter(), 0);
        parameter.setMuted(true);
        parameter.addMutedListener(event -> heard.add("muted"));
        parameter.addTouchedListener(event -> heard.add("touched"));
        // The copy deep-copies the value, the primary target and the child, each now owned by the
        // copy, and shares the weak secondary target. Listeners are not carried over, so muting
        // and touching the copy reach no one and leave the original muted.
        final CopyableParameter copy = (CopyableParameter) parameter.copy();
        assertNotSame(parameter, copy);
        assertEquals("gain", copy.getName());
        assertTrue(copy.isMuted());
        assertNotSame(parameter.getValue(), copy.getValue());
        assertSame(copy, copy.getValue().getOwner());
        assertNotSame(parameter.getPrimaryTarget(), copy.getPrimaryTarget());
        assertSame(parameter.getSecondaryTarget(), copy.getSecondaryTarget());
        assertSame(copy, copy.getChild(0).getOwner());
        copy.setMuted(false);
        copy.fireTouched();
        assertTrue(heard.isEmpty());
        assertTrue(parameter.isMuted());

        final CopyableParameter read = new CopyableParameter();
        // The map has no value entry, yet reading still leaves a value in place.
        read.read(new DocumentReader(Map.of("name", "read", "muted", true)));
        assertEquals("read", read.getName());
        assertNotNull(read.getValue());
        // A map carrying only the key "nothing" is rejected with InvalidDocumentException.
        assertThrows(InvalidDocumentException.class, () -> read.read(new DocumentReader(Map.of("nothing", 1))));

        parameter.dispose();
        assertTrue(parameter.isDisposed());
        // A second dispose fails an assertion instead of being ignored.
        assertThrows(AssertionError.class, parameter::dispose);
    }

    @Test
    void readOwnsWhatLandsInAStrongFieldAndLeavesAWeakOneUnowned() throws InvalidDocumentException {
        final ParameterValue value = new ParameterValue();
        final ChildParameter child = new ChildParameter();
        final ParameterTarget weak = new ParameterTarget();
        final CopyableParameter read = new CopyableParameter();
        // Reading sets the parameter as owner of the value and the child that land in strong
        // fields, which is why removeChild later clears the child's owner. The weak target stays
        // unowned. A copy of what was read still copies strong content and shares the weak target.
        read.read(new DocumentReader(Map.of("value", value, "children", new ArrayList<>(List.of(child)),
            "secondaryTarget", weak)));
        final CopyableParameter copy = (CopyableParameter) read.copy();
        assertNotSame(value, copy.getValue());
        assertNotSame(child, copy.getChild(0));
        assertSame(weak, copy.getSecondaryTarget());
        assertNull(weak.getOwner());
        read.removeChild(child, false);
        assertEquals(0, read.getChildCount());
        assertNull(child.getOwner());
    }
}
