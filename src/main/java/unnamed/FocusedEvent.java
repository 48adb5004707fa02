/*
 * A parameter event that carries only its source, passed to the base.
 */
package unnamed;

public class FocusedEvent extends ParameterEvent {
    public FocusedEvent(final ParameterEventSource source) {
        super(source);
    }
}
