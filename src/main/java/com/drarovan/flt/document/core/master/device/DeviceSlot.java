package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Duplicable;
import java.util.ArrayList;
import java.util.List;

/** A slot of devices at an index of a clip's device list. */
public class DeviceSlot extends Duplicable {
    private int index;
    private List<Object> devices = new ArrayList<>();

    public int getIndex() {
        return index;
    }

    public List<Object> getDevices() {
        // This is the slot's own list, not a copy; changes made through it change the slot.
        return devices;
    }

    /** Adds the other slot's devices that this one does not hold yet. */
    public void mergeFrom(final DeviceSlot other) {
        for (Object device : other.devices) {
            // Uses equals, so devices equal to ones already held are skipped. Order of first
            // appearance is kept, and a repeat within the other slot is added once. Merging a slot
            // into itself adds nothing.
            if (!devices.contains(device)) {
                devices.add(device);
            }
        }
    }
}
