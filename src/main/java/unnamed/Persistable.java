package unnamed;

/** Told of each change of the value it is attached to. */
@FunctionalInterface
public interface Persistable {
    /**
     * The event's type depends on the sender: a mode from setMode, a ChangeEvent for
     * PropertyObserver.
     */
    void eventOccurred(Object event);
}
