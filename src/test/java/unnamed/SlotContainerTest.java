/*
 * Checks a slot container made with an index. Added and inserted slots must keep their order, take
 * the container as owner, join their model's slot list and be announced to observers. Removing,
 * removing by model and clearing must undo this. A duplicate must be a separate container whose
 * new slots still point at the same models. The observer writes each event as text into one shared
 * list, so the assertions compare exact event strings.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.ramona.core.Change;
import com.drarovan.ramona.core.PropertyRef;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class SlotContainerTest {
    /**
     * Events in the order the observer heard them. The list is cleared between phases so that each
     * assertion sees only that phase's events.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * The observer reads the child count when each event fires. So "of N" shows whether the list
     * had already changed: the first add gives "inserted 0 1 of 1", so the count was raised before
     * the announcement.
     */
    private ContainerObserver observer(final SlotContainer container) {
        return new ContainerObserver() {
            @Override
            public void inserted(final PropertyRef list, final int index, final int count) {
                heard.add("inserted " + index + " " + count + " of " + container.getChildCount());
            }

            @Override
            public void removed(final PropertyRef list, final int index, final int count) {
                heard.add("removed " + index + " " + count + " of " + container.getChildCount());
            }
        };
    }

    @Test
    void slotsAreInsertedRemovedAndAnnouncedInOrder() {
        final SlotContainer container = SlotContainer.create(3);
        assertEquals(3, container.getIndex());
        final ContainerObserver observer = observer(container);
        container.addObserver(observer);
        final SlotModel first = new SlotModel();
        final SlotModel second = new SlotModel();
        final Slot a = Slot.create(first);
        final Slot b = Slot.create(second);
        final Slot c = Slot.create(first);
        container.addChild(a);
        container.addChild(b);
        // c goes in at index 0, so the children become c, a, b and the third event reads "inserted
        // 0 1 of 3".
        container.insertChildChecked(c, 0);
        assertEquals(List.of(c, a, b), container.getChildren());
        assertSame(container, a.getOwner());
        // The model lists a before c, even though c sits before a in the container.
        assertEquals(List.of(a, c), first.getSlots());
        assertEquals(List.of("inserted 0 1 of 1", "inserted 1 1 of 2", "inserted 0 1 of 3"), heard);
        assertEquals(Change.Kind.INSERT, container.getJournal().get(0).kind);

        heard.clear();
        container.removeChild(a, true);
        assertNull(a.getOwner());
        assertEquals(-1, container.indexOfChild(a));
        // a sat at index 1 behind c, and the count still reads 3, so the removal is announced
        // before the child count drops.
        assertEquals(List.of("removed 1 1 of 3"), heard);
        // The three inserts fill journal entries 0 to 2, so this removal is entry 3.
        assertEquals(Change.Kind.REMOVE, container.getJournal().get(3).kind);

        container.addChild(a);
        // a and c both use first, so only b is left.
        container.removeChildrenFor(first);
        assertEquals(List.of(b), container.getChildren());

        heard.clear();
        container.addChild(a);
        container.clearChildren();
        // Re-adding a gives children b, a. Clearing sends one event for both, from index 0 with
        // count 2, while the count still reads 2.
        assertEquals(List.of("inserted 1 1 of 2", "removed 0 2 of 2"), heard);
        assertEquals(0, container.getChildCount());
        assertTrue(container.getChildren().isEmpty());
        assertNull(b.getOwner());
        container.removeObserver(observer);
        container.addChild(a);
        // The observer has been removed, so this add adds no event to the two already recorded.
        assertEquals(2, heard.size());
    }

    @Test
    void aNullSlotIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> SlotContainer.create(0).insertChild(null, 0));
    }

    @Test
    void duplicateMakesADistinctDeepCopy() {
        final SlotContainer container = SlotContainer.create(2);
        final SlotModel model = new SlotModel();
        container.addChild(Slot.create(model));
        final SlotContainer copy = container.duplicate();
        assertNotSame(container, copy);
        assertEquals(2, copy.getIndex());
        assertEquals(1, copy.getChildCount());
        assertNotSame(container.getChild(0), copy.getChild(0));
        assertSame(copy, copy.getChild(0).getOwner());
        assertSame(model, copy.getChild(0).getModel());
        copy.removeChildrenFor(model);
        assertEquals(1, container.getChildCount());
        // Each call returns a new object, not the earlier duplicate.
        assertNotSame(copy, container.copyAsDuplicable());
        assertSame(ContainerType.INSTANCE, container.getSlotKind());
    }
}
