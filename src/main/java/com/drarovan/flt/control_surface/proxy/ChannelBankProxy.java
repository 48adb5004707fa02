/*
 * Fills a fixed row of channel slots from a target's item list. Slot i gets item i, and slots past
 * the end of the list get null. Subclasses supply the slot proxies, the document check and the
 * BankTarget.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Channel;
import com.drarovan.flt.document.core.iface.Document;
import java.util.ArrayList;
import java.util.List;

/**
 * A bank of channels over the items of its target: slot i controls item i. A target with no
 * document, or whose items cannot be had, leaves every slot empty.
 */
public abstract class ChannelBankProxy<T> extends TargetProxy<T> {
    private final String name;
    private final int bankSize;
    private final int scrollSensitivity;
    /**
     * Holds one proxy per slot, in slot order. It stays empty until initChannelProxies runs, and
     * until then getChannel throws and targetChanged changes nothing.
     */
    private final List<ChannelProxy> channels = new ArrayList<>();

    protected ChannelBankProxy(final ControlSurfaceObject parent, final String name, final int bankSize,
                               final int scrollSensitivity) {
        super(parent);
        this.name = name;
        this.bankSize = bankSize;
        this.scrollSensitivity = scrollSensitivity;
    }

    protected void initChannelProxies() {
        for (int i = 0; i < bankSize; i++) {
            // Each slot gets i as both its initial index and its index in the bank, plus the
            // bank's name as id and path segment.
            channels.add(createChannelProxy(i, i, name));
        }
    }

    public Channel getChannel(final int index) {
        return channels.get(index);
    }

    @Override
    protected void targetChanged() {
        final T target = (T) getTarget();
        // A null target, or a target with no document, gives null to every slot. Otherwise items
        // are read through the subclass's BankTarget.
        final BankTarget items = target == null || getDocumentFromTarget(target) == null
            ? null : createBankTarget(target, true);
        for (int i = 0; i < channels.size(); i++) {
            // With a bank of 4 and a target of 2 items, slots 0 and 1 get those items, and getItem
            // returns null for slots 2 and 3.
            channels.get(i).setTarget(items == null ? null : items.getItem(i));
        }
    }

    protected abstract Document getDocumentFromTarget(T target);

    protected abstract ChannelProxy createChannelProxy(int initialIndex, int indexInBank, String idAndPathSegment);

    protected abstract BankTarget createBankTarget(T target, boolean creatingProxies);
}
