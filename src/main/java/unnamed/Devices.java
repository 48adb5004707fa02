package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceSlot;
import com.drarovan.ramona.core.Duplicable;

/** The devices of a clip, in its device slot. */
public class Devices extends Duplicable {
    private DeviceSlot slot = new DeviceSlot();

    public Devices() {
        // Makes this object the owner of its slot before the slot can be read.
        slot.setOwner(null, this);
    }

    public DeviceSlot getSlot() {
        return slot;
    }
}
