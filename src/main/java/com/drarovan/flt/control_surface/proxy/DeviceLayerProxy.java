package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DeviceLayer;

/** A slot of a device layer bank; its target is the nested chain in that slot. */
public class DeviceLayerProxy extends ChannelProxy implements DeviceLayer {
    private final String path;

    DeviceLayerProxy(final DeviceLayerBankProxy bank, final String path, final int indexInBank, final int initialIndex) {
        super(bank);
        this.path = path;
    }

    /**
     * The path is set when the slot is made and never changes.
     */
    public String getPath() {
        return path;
    }
}
