package unnamed;

/** A setting node was acted on. */
public class ActionEvent extends ParameterEvent {
    /**
     * Carries only its source, which goes to ParameterEvent unchanged.
     */
    public ActionEvent(final ParameterEventSource source) {
        super(source);
    }
}
