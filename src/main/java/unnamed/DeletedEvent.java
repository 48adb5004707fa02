/*
 * A parameter event that carries only its source, passed straight up.
 */
package unnamed;

public class DeletedEvent extends ParameterEvent {
    public DeletedEvent(final ParameterEventSource source) {
        super(source);
    }
}
