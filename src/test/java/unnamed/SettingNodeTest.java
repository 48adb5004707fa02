/*
 * Tests CopyResult as a setting node. It has twelve parameter holders, each owned by the node
 * under its own SettingKey field, and read adopts supplied holders while creating only the missing
 * ones. Scalar properties fire only on a real change. Child lists report inserts after they happen
 * and removals before. Change and action events reach local listeners before being journalled.
 * copyValue gives an independent node without listeners.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Change;
import com.drarovan.ramona.core.Duplicable;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.serial.DocumentReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class SettingNodeTest {
    /**
     * JUnit makes a new instance per test, so each test starts with a fresh node and an empty
     * heard list.
     */
    private final CopyResult node = CopyResult.create();
    private final List<String> heard = new ArrayList<>();

    private static List<Duplicable> params(final CopyResult node) {
        return List.of(node.getNameParam(), node.getModeParam(), node.getTargetParam(), node.getValueParam(),
            node.getIndexParam(), node.getParentParam(), node.getChildParam(), node.getRawParam(),
            node.getDisplayParam(), node.getLinksHolder(), node.getMuteParam(), node.getCustomHolder());
    }

    @Test
    void bindCreatesTheParamsEachUnderItsOwnKeyAndReadOnlyTheMissingOnes() throws InvalidDocumentException {
        final List<Duplicable> params = params(node);
        final HashSet<Object> keys = new HashSet<>();
        for (Duplicable param : params) {
            assertSame(node, param.getOwner());
            keys.add(param.getOwnerField());
        }
        // Twelve distinct owner fields means no two holders share a key.
        assertEquals(12, keys.size());
        assertSame(SettingKey.INSTANCE.nameParamKey(), node.getNameParam().getOwnerField());

        final NameParam kept = node.getNameParam();
        final MuteParam mute = new MuteParam();
        // Supplied holders are adopted: they get the node as owner and their own key. The name
        // param that was already there is kept.
        node.read(new DocumentReader(Map.of("muteParam", mute, "linksHolder", new LinksHolder())));
        assertSame(kept, node.getNameParam());
        assertSame(node, mute.getOwner());
        assertSame(SettingKey.INSTANCE.linksParamKey(), node.getLinksHolder().getOwnerField());
        assertNotSame(mute, node.copyValue().getMuteParam());

        // A node made with new has no holders until read creates them, even from an empty map.
        final CopyResult unbound = new CopyResult();
        assertNull(unbound.getNameParam());
        unbound.read(new DocumentReader(Map.of()));
        assertSame(unbound, unbound.getNameParam().getOwner());
    }

    @Test
    void scalarPropertiesChangeOnlyOnANewValue() {
        node.addNameListener(event -> heard.add(((ChangeEvent) event).getNewValue() + " from "
            + ((ChangeEvent) event).getOldValue() + " " + ((ChangeEvent) event).getSource().equals(node.getNameEvent())));
        // Setting a value equal to the current name fires nothing. Equality is by value, since new
        // String("cutoff") also fires nothing.
        node.setName("");
        assertTrue(heard.isEmpty());
        node.setName("cutoff");
        node.setName(new String("cutoff"));
        assertEquals(List.of("cutoff from  true"), heard);
        assertEquals("cutoff", node.getName());

        final Target target = new Target();
        node.addParentListener(event -> heard.add("parent"));
        // Setting the same parent twice adds one event, so heard holds the name event and one
        // parent event.
        node.setParent(target);
        node.setParent(target);
        assertSame(target, node.getParentRef());
        assertEquals(2, heard.size());

        node.setLabel("Cutoff");
        assertEquals("Cutoff", node.getLabel());
        assertEquals(SettingMode.BY_KIND, node.getMode());
        // A null name fails with AssertionError rather than being stored.
        assertThrows(AssertionError.class, () -> node.setName(null));
    }

    @Test
    void listsTellInsertsAfterAndRemovalsBefore() {
        // Trace: adding a reports "of 1" and inserting b at 0 reports "of 2", so inserts are told
        // after the count changes. removeChildAt reports "of 2", before the count drops. Adding b
        // goes to index 1, and clearing reports both removals as one "0 2".
        node.addChildrenListener(new CollectionListener() {
            @Override
            public void inserted(final PropertyRef list, final int index, final int count) {
                heard.add("inserted " + index + " " + count + " of " + node.getChildrenCount());
            }

            @Override
            public void removed(final PropertyRef list, final int index, final int count) {
                heard.add("removed " + index + " " + count + " of " + node.getChildrenCount());
            }
        });
        final FilterSectionState a = new FilterSectionState();
        final FilterSectionState b = new FilterSectionState();
        node.addChild(a);
        node.insertChild(b, 0);
        assertEquals(List.of(b, a), node.getChildren());
        // An absent child gives -1.
        assertEquals(-1, node.indexOfChild(new FilterSectionState()));
        node.removeChildAt(b, 0);
        node.addChild(b);
        node.clearChildrenInternal();
        assertEquals(List.of("inserted 0 1 of 1", "inserted 0 1 of 2", "removed 0 1 of 2", "inserted 1 1 of 2",
            "removed 0 2 of 2"), heard);
        assertEquals(0, node.getChildrenCount());
        assertThrows(IllegalArgumentException.class, () -> node.insertChild(null, 0));

        final Slot slot = Slot.create(new SlotModel());
        node.addSlot(slot);
        node.addParent(new Target());
        node.addDependent(a);
        assertEquals(List.of(slot), node.getSlotList());
        // clearParents leaves a parent count of zero.
        node.clearParents();
        assertEquals(0, node.parentCount());
        assertThrows(IllegalArgumentException.class, () -> node.addDependent(null));
    }

    @Test
    void changeAndActionEventsReachLocalListenersThenAreDispatched() {
        node.addChangeListener(event -> heard.add("change " + ((ToggleEvent) event).getOldValue() + " "
            + ((ToggleEvent) event).getNewValue() + " " + node.getJournal().size()));
        node.addActionListener(event -> heard.add("action " + (((ParameterEvent) event).getSource() == node)));
        // The change listener sees a journal of size 0, so local listeners run before the journal
        // entry is made. The journal then holds the change key and then the action key.
        node.fireChange(false, true);
        node.fireAction();
        assertEquals(List.of("change false true 0", "action true"), heard);
        final List<Change> journal = node.getJournal();
        assertSame(SettingKey.INSTANCE.changeKey(), journal.get(0).field);
        assertSame(SettingKey.INSTANCE.actionKey(), journal.get(1).field);
        // A node with no listeners still journals its action.
        final CopyResult lone = CopyResult.create();
        lone.fireAction();
        assertSame(SettingKey.INSTANCE.actionKey(), lone.getJournal().get(0).field);
    }

    @Test
    void copyIsADistinctNodeWithEqualValuesAndItsOwnListsAndParams() {
        node.setName("cutoff");
        final FilterSectionState child = new FilterSectionState();
        node.addChild(child);
        node.addNameListener(event -> heard.add("heard"));
        // The copy has an equal name and children but its own list, so adding to it leaves the
        // node with one child. It has its own name param owned by the copy, and no listeners, so
        // setting its name is not heard.
        final CopyResult copy = node.copyValue();
        assertNotSame(node, copy);
        assertSame(CopyResult.class, copy.getClass());
        assertEquals("cutoff", copy.getName());
        assertEquals(List.of(child), copy.getChildren());
        copy.addChild(new FilterSectionState());
        assertEquals(1, node.getChildrenCount());
        assertNotSame(node.getNameParam(), copy.getNameParam());
        assertSame(copy, copy.getNameParam().getOwner());
        copy.setName("other");
        assertTrue(heard.isEmpty());
        assertNotSame(copy, copy.duplicate());
        assertSame(SettingKey.INSTANCE, copy.getSlotKind());
    }
}
