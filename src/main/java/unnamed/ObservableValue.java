package unnamed;

import java.util.Objects;

/**
 * A value whose listeners are told each change, with the new and the old value; setting an equal
 * value tells nobody. As a target source its target is the value.
 */
public class ObservableValue<T> implements TargetSource {
    private final ListenerSupport listeners = new ListenerSupport();
    private T value;

    public ObservableValue(final T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(final T value) {
        // Objects.equals handles null on either side; an equal value is not stored and nobody is
        // told.
        if (!Objects.equals(value, this.value)) {
            final T old = this.value;
            this.value = value;
            // The value is stored before listeners are told, so getValue inside a listener already
            // gives the new one.
            listeners.fireValueChanged(this, value, old);
        }
    }

    public void addListener(final Persistable listener) {
        listeners.addListener(listener);
    }

    public void removeListener(final Persistable listener) {
        listeners.removeListener(listener);
    }

    @Override
    public Object getTarget() {
        return value;
    }

    @Override
    public ObservableValue getTargetValue() {
        return this;
    }
}
