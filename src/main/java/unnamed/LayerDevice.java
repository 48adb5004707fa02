package unnamed;

/** A device whose layers are the chains of its device chain, which it may lack. */
public class LayerDevice implements DeviceParent {
    private final DeviceChain deviceChain;

    /**
     * The chain may be null; a device without one has no layers.
     */
    public LayerDevice(final DeviceChain deviceChain) {
        this.deviceChain = deviceChain;
    }

    public DeviceChain getDeviceChain() {
        return deviceChain;
    }
}
