/*
 * Each callback does nothing unless overridden; the insert and remove range callbacks split a
 * range into per-item calls, while a changed range has no per-item form.
 */
package unnamed;

/** Told of the changes of an observable list; the range callbacks pass each item on by default. */
public abstract class ListItemListener {
    public void addedAsListenerTo(final ObservableList list) {
    }

    public void aboutToRemoveAsListenerFrom(final ObservableList list) {
    }

    public void insertedItems(final ObservableList list, final int start, final int count) {
        // Start 2 and count 3 give indices 2, 3 and 4; a count of 0 calls nothing.
        for (int i = start; i < start + count; i++) {
            insertedItem(list, list.getItem(i), i);
        }
    }

    public void changedItems(final ObservableList list, final int start, final int count) {
    }

    public void aboutToRemoveItems(final ObservableList list, final int start, final int count) {
        // The list must still hold these items, since each is read by its index.
        for (int i = start; i < start + count; i++) {
            aboutToRemoveItem(list, list.getItem(i), i);
        }
    }

    protected void insertedItem(final ObservableList list, final Object item, final int index) {
    }

    protected void aboutToRemoveItem(final ObservableList list, final Object item, final int index) {
    }
}
