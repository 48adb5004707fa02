package com.drarovan.flt.control_surface.proxy;

import java.util.List;
import java.util.function.Supplier;
import unnamed.ChainRef;
import unnamed.DeviceChain;

/** The nested chains of a device as they are now: each look reads the chain list again. */
public class ActiveNestedDeviceChainsBankTarget extends BankTarget {
    private final Supplier<List> chains;

    public ActiveNestedDeviceChainsBankTarget(final DeviceChain chain) {
        // No list is kept here; getItems asks the chain each time, so chains added later show up.
        super(null);
        chains = chain::getChains;
    }

    public ActiveNestedDeviceChainsBankTarget(final ChainRef chainRef) {
        super(null);
        chains = chainRef::getChains;
    }

    @Override
    protected List getItems() {
        return chains.get();
    }
}
