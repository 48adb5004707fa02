package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of one object, told in the order they were added. A listener added twice is told
 * twice. It belongs to its object alone: a copy of the object does not share it.
 */
public class ListenerSupport {
    private final List<Persistable> listeners = new ArrayList<>();

    public void addListener(final Persistable listener) {
        listeners.add(listener);
    }

    public void removeListener(final Persistable listener) {
        // Removes the first match only; a listener added twice is then told once.
        listeners.remove(listener);
    }

    public int getListenerCount() {
        return listeners.size();
    }

    /** Hands the event to each listener; the list is copied first, so a listener may leave. */
    public void fireEvent(final Object event) {
        // Listeners added or removed during an event take effect from the next event.
        for (Persistable listener : new ArrayList<>(listeners)) {
            listener.eventOccurred(event);
        }
    }

    public void fireValueChanged(final Object source, final Object newValue, final Object oldValue) {
        fireEvent(new ChangeEvent(source, newValue, oldValue));
    }
}
