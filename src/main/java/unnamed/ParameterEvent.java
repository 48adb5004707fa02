package unnamed;

/** A one-shot event of a parameter. */
public abstract class ParameterEvent {
    private final ParameterEventSource source;

    protected ParameterEvent(final ParameterEventSource source) {
        // The source is fixed for the life of the event.
        this.source = source;
    }

    public ParameterEventSource getSource() {
        return source;
    }
}
