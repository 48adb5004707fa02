package unnamed;

/** How a document is shown: its name, which may be unset. Its listeners hear each new name. */
public class DisplaySettings extends ObservableValue<NameValue> {
    public DisplaySettings() {
        // Starts with no name, so getName returns null until a value is set.
        super(null);
    }

    public NameValue getName() {
        return getValue();
    }
}
