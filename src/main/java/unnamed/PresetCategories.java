/*
 * Keeps a fixed "any" category apart from a growing list of added categories, and tells listeners
 * of each addition.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The categories of a preset search, after the "any" item that stands for all of them. */
public class PresetCategories {
    /**
     * This class does not put the any item into items, so getItems leaves it out.
     */
    private final PresetCategory anyItem = new PresetCategory("any");
    private final List<PresetCategory> items = new ArrayList<>();
    private final ListenerSupport listeners = new ListenerSupport();

    public List getItems() {
        // Callers get a read-only view, which still reflects later additions.
        return Collections.unmodifiableList(items);
    }

    public PresetCategory getAnyItem() {
        return anyItem;
    }

    public void add(final PresetCategory item) {
        items.add(item);
        // The added item is the new value and null the old, since nothing was replaced.
        listeners.fireValueChanged(this, item, null);
    }

    public void addListener(final Persistable listener) {
        listeners.addListener(listener);
    }

    public void removeListener(final Persistable listener) {
        listeners.removeListener(listener);
    }
}
