package unnamed;

/** A device that can hold nested chains. */
public interface DeviceParent {
}
