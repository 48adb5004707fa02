/*
 * A list of any items that tells its listeners of each single-item append, replacement and
 * removal, one item per notice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list whose listeners are told of the items inserted, changed and about to be removed. */
public class ObservableList {
    private final List<Object> items = new ArrayList<>();
    private final List<ListItemListener> listeners = new ArrayList<>();

    /**
     * The int size, widened to long.
     */
    public long getSize() {
        return items.size();
    }

    public Object getItem(final int index) {
        return items.get(index);
    }

    public void addListener(final ListItemListener listener) {
        listeners.add(listener);
        // The listener hears of its registration after it is already in the list.
        listener.addedAsListenerTo(this);
    }

    public void removeListener(final ListItemListener listener) {
        // The listener is told before it is dropped, the reverse of the order in addListener.
        listener.aboutToRemoveAsListenerFrom(this);
        listeners.remove(listener);
    }

    public void add(final Object item) {
        items.add(item);
        // Loops over a copy, so a listener can add or remove listeners during a notice without a
        // ConcurrentModificationException.
        for (ListItemListener listener : new ArrayList<>(listeners)) {
            // This is the index of the appended item: with 3 items after the add, it is index 2
            // with count 1.
            listener.insertedItems(this, items.size() - 1, 1);
        }
    }

    public void set(final int index, final Object item) {
        items.set(index, item);
        for (ListItemListener listener : new ArrayList<>(listeners)) {
            listener.changedItems(this, index, 1);
        }
    }

    public void remove(final int index) {
        // Listeners are told before removal, so they can still read the item at that index.
        for (ListItemListener listener : new ArrayList<>(listeners)) {
            listener.aboutToRemoveItems(this, index, 1);
        }
        items.remove(index);
    }
}
