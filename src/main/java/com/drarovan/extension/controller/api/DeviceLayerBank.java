package com.drarovan.extension.controller.api;

/** The layers of a device, a page of them at a time. */
public interface DeviceLayerBank {
    /**
     * index is a slot of the bank, counted from 0.
     */
    DeviceLayer getChannel(int index);
}
