package unnamed;

/**
 * Stand-in for the preview playback of the browser: it plays a device for audition. Its listeners
 * hear when the device changes and when playback starts or stops.
 */
public class PreviewSession {
    private final ObservableValue<DeviceTarget> device = new ObservableValue<>(null);
    private final ObservableValue<Boolean> active = new ObservableValue<>(false);

    /** Starts playing the device for audition. */
    public void preview(final DeviceTarget previewed) {
        device.setValue(previewed);
        active.setValue(true);
    }

    public void stop() {
        active.setValue(false);
    }

    public boolean isActive() {
        return active.getValue();
    }

    public DeviceTarget getDevice() {
        return device.getValue();
    }

    public void addDeviceListener(final Persistable listener) {
        device.addListener(listener);
    }

    public void removeDeviceListener(final Persistable listener) {
        device.removeListener(listener);
    }

    public void addActiveListener(final Persistable listener) {
        active.addListener(listener);
    }

    public void removeActiveListener(final Persistable listener) {
        active.removeListener(listener);
    }
}
