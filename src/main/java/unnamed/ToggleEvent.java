/*
 * A parameter event that records a boolean switch: the state before and the state after, both
 * fixed when the event is built.
 */
package unnamed;

/** A setting node switched: its old and new state. */
public class ToggleEvent extends ParameterEvent {
    private final boolean oldValue;
    private final boolean newValue;

    public ToggleEvent(final ParameterEventSource source, final boolean oldValue, final boolean newValue) {
        super(source);
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public boolean getOldValue() {
        return oldValue;
    }

    public boolean getNewValue() {
        return newValue;
    }
}
