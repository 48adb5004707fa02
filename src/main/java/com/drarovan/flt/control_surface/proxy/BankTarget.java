package com.drarovan.flt.control_surface.proxy;

import java.util.List;

/** The items that a bank pages over; past the end there is none. */
public class BankTarget {
    private final List items;

    protected BankTarget(final List items) {
        this.items = items;
    }

    public static BankTarget create(final List items) {
        return new BankTarget(items);
    }

    protected List getItems() {
        return items;
    }

    public Object getItem(final int index) {
        final List current = getItems();
        // An index at or past the end gives null rather than throwing.
        return index < current.size() ? current.get(index) : null;
    }
}
