package unnamed;

/**
 * Stand-in for a parameter of a plug-in run by the plug-in host: the host sets the text that the
 * value is shown as, and the listeners hear each new text.
 */
public class PluginParameter extends DeviceParameter {
    private final ListenerSupport listeners = new ListenerSupport();

    public PluginParameter(final String displayedValue) {
        super(displayedValue);
    }

    public void setDisplayedValue(final String value) {
        final String old = displayedValue;
        displayedValue = value;
        listeners.fireValueChanged(this, value, old);
    }

    public void addListener(final Persistable listener) {
        listeners.addListener(listener);
    }

    public void removeListener(final Persistable listener) {
        listeners.removeListener(listener);
    }
}
