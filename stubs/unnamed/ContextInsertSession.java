package unnamed;

/**
 * Stand-in for the browser: browsing opens an insert session that previews what is browsed, and
 * makes it the active session until it is closed.
 */
public class ContextInsertSession {
    private static final ObservableValue<ContextInsertSession> ACTIVE = new ObservableValue<>(null);
    private final Object insertContext;
    private final InsertionPoint insertionPoint;
    private final DeviceTarget replacedDevice;

    private ContextInsertSession(final InsertionPoint insertionPoint, final DeviceTarget replacedDevice) {
        this.insertContext = new PreviewInsertContext(new PreviewSession());
        this.insertionPoint = insertionPoint;
        this.replacedDevice = replacedDevice;
    }

    /** The active session, or null. */
    public static ObservableValue activeSessionValue() {
        return ACTIVE;
    }

    /** Opens the browser to insert at the point, or with no point to replace the device. */
    public static void browse(final InsertionPoint insertionPoint, final DeviceTarget replacedDevice) {
        ACTIVE.setValue(new ContextInsertSession(insertionPoint, replacedDevice));
    }

    public Object getInsertContext() {
        return insertContext;
    }

    public DeviceTarget getReplacedDevice() {
        return replacedDevice;
    }

    public void close() {
        if (ACTIVE.getValue() == this) {
            ACTIVE.setValue(null);
        }
    }
}
