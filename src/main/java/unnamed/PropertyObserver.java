package unnamed;

/**
 * Follows the target of a source, on the document thread: it connects to a target that is of its
 * object class and disconnects from it when the target changes. It starts following when it is
 * registered, not when it is made, since its subclasses set their fields after it is made. What it
 * reports goes to the script through the callback queue.
 */
public abstract class PropertyObserver<T> {
    private final TargetSource source;
    protected final Object mCallback;
    private T connected;
    /**
     * Assumes every event from the target value is a ChangeEvent; any other type fails the cast.
     */
    private final Persistable targetListener = event -> follow(((ChangeEvent) event).getNewValue());

    protected PropertyObserver(final TargetSource source, final Object callback) {
        this.source = source;
        this.mCallback = callback;
    }

    public abstract Class getObjectClass();

    public abstract void connectTo(T object);

    public abstract void disconnectFrom(T object);

    public void register() {
        // The listener is added before the first follow, so a change of target after that point is
        // not missed.
        source.getTargetValue().addListener(targetListener);
        follow(source.getTarget());
    }

    private void follow(final Object target) {
        if (connected != null) {
            // connected is cleared before disconnectFrom, so a change of target during the
            // disconnect cannot disconnect the same object twice.
            final T old = connected;
            connected = null;
            disconnectFrom(old);
        }
        // A null target, or one of another class, leaves the observer connected to nothing.
        if (getObjectClass().isInstance(target)) {
            connected = (T) target;
            connectTo(connected);
        }
    }

    protected void queueCallback(final Runnable callback) {
        EventScheduler.getInstance().queueCallback(callback);
    }
}
