package unnamed;

/** Where an event is seen. */
public final class EventScope {
    private static final EventScope GLOBAL = new EventScope();

    private EventScope() {
    }

    /** Seen everywhere. */
    public static EventScope global() {
        // Always the same instance, so scopes can be compared by identity.
        return GLOBAL;
    }
}
