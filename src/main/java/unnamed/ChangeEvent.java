package unnamed;

/** Tells a listener that a property changed: its source, the new value and the old one. */
public class ChangeEvent {
    private final Object source;
    private final Object newValue;
    private final Object oldValue;

    /**
     * The new value comes before the old one.
     */
    public ChangeEvent(final Object source, final Object newValue, final Object oldValue) {
        this.source = source;
        this.newValue = newValue;
        this.oldValue = oldValue;
    }

    public Object getSource() {
        return source;
    }

    public Object getNewValue() {
        return newValue;
    }

    public Object getOldValue() {
        return oldValue;
    }
}
