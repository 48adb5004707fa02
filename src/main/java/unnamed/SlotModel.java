package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The model that slots are made for; it keeps the slots that were added to a container. */
public class SlotModel {
    private final List<Slot> slots = new ArrayList<>();

    public void slotAdded(final Slot slot) {
        // Appends with no duplicate check, so a slot added twice appears twice.
        slots.add(slot);
    }

    public List<Slot> getSlots() {
        return Collections.unmodifiableList(slots);
    }
}
