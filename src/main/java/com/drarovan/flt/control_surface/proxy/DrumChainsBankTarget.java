package com.drarovan.flt.control_surface.proxy;

import java.util.List;
import unnamed.DrumChain;

/** The pads of a drum machine: as they are now while proxies follow them, else as they were. */
public class DrumChainsBankTarget extends BankTarget {
    private final DrumChain drumChain;
    private final boolean live;

    public DrumChainsBankTarget(final DrumChain drumChain, final boolean creatingProxies) {
        // The copy is the fixed list shown while not live; later changes to the chains never reach
        // it.
        super(List.copyOf(drumChain.getChains()));
        this.drumChain = drumChain;
        this.live = creatingProxies;
    }

    @Override
    protected List getItems() {
        // Live mode reads the drum machine's chains again on every call.
        return live ? drumChain.getChains() : super.getItems();
    }
}
