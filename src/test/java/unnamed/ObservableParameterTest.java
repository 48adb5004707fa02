/*
 * Tests change notification on ParameterClone and the copy and kind accessors of four model
 * classes. Setting an equal value does nothing. A new value is first written to the journal, then
 * onValueChanged runs, then listeners get a ChangeEvent. Copies keep the value but not the
 * listeners, and dispose stops listeners but not the hook.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ObservableParameterTest {
    @Test
    void aNewValueIsRecordedStoredAndHeardOnce() {
        final List<Object> seen = new ArrayList<>();
        final ParameterClone parameter = new ParameterClone() {
            {
                // This subclass is built with new rather than create, so its initializer calls
                // initialize and then finishInit itself before use.
                initialize();
                finishInit();
            }

            @Override
            protected void onValueChanged(final ValueMode old) {
                // Records the journal size to show the change is already journalled when the hook
                // runs.
                seen.add("changed from " + old + " to " + getValue() + " after " + getJournal().size());
            }
        };
        assertEquals(ValueMode.ABSOLUTE, parameter.getValue());
        final Persistable listener = event -> {
            final ChangeEvent change = (ChangeEvent) event;
            seen.add(change.getNewValue() + " " + change.getOldValue() + " " + change.getSource().equals(parameter.createPort()));
        };
        parameter.addListener(listener);
        parameter.setValue(ValueMode.ABSOLUTE);
        assertTrue(seen.isEmpty());
        parameter.setValue(ValueMode.RELATIVE);
        // The hook comes before the listener, the journal holds one entry by then, and the event's
        // source equals createPort().
        assertEquals(List.of("changed from ABSOLUTE to RELATIVE after 1", "RELATIVE ABSOLUTE true"), seen);
        assertEquals(ValueMode.RELATIVE, parameter.getJournal().get(0).value);

        final ParameterClone original = ParameterClone.create();
        original.setValue(ValueMode.RELATIVE);
        original.addListener(listener);
        // The copy keeps RELATIVE but none of the original's listeners, so setting it adds nothing
        // to seen.
        final ParameterClone copy = original.copy();
        assertNotSame(original, copy);
        assertEquals(ValueMode.RELATIVE, copy.getValue());
        copy.setValue(ValueMode.ABSOLUTE);
        assertEquals(2, seen.size());

        // After removeListener only the hook records (3 entries). After dispose, a listener added
        // before it is not called, and only the hook records the fourth entry.
        parameter.removeListener(listener);
        parameter.setValue(ValueMode.ABSOLUTE);
        assertEquals(3, seen.size());
        parameter.addListener(listener);
        parameter.dispose();
        parameter.setValue(ValueMode.RELATIVE);
        assertEquals(4, seen.size());
        assertTrue(seen.get(3).toString().startsWith("changed"));
    }

    @Test
    void copyAccessorsGiveANewCopyEachCallAndKindAccessorsTheirDefault() {
        final ParameterClone parameter = ParameterClone.create();
        // The copy accessors return a new object on each call. The kind accessors return shared
        // singleton defaults.
        assertNotSame(parameter.asDuplicable(), parameter.asDuplicable());
        assertInstanceOf(ParameterClone.class, parameter.asCopyResult());
        assertSame(DefaultContext.INSTANCE, parameter.asStateKind());
        assertSame(DefaultContext.INSTANCE, parameter.asNode());

        final NodeCopy node = NodeCopy.create();
        assertNotSame(node.duplicate(), node.duplicate());
        assertNotSame(node, node.duplicable());
        assertInstanceOf(NodeCopy.class, node.chainKind());
        assertSame(ModeDefault.DEFAULT, node.kind());
        assertSame(ModeDefault.DEFAULT, node.slotKind());

        final SongClone song = SongClone.create();
        assertNotSame(song.copy(), song.copy());
        assertInstanceOf(SongClone.class, song.asSong());
        assertSame(Descriptor.DEFAULT, song.asModeKind());
        assertSame(Descriptor.DEFAULT, song.asNode());

        final SharedModelObject shared = SharedModelObject.create();
        assertNotSame(shared.getSpecial(), shared.getSpecial());
        assertInstanceOf(SharedModelObject.class, shared.copyAsPart());
        assertSame(SharedKind.INSTANCE, shared.getEntityKind());
        assertSame(SharedKind.INSTANCE, shared.getModelKind());
    }
}
