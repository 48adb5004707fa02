/*
 * An event that carries only its source and no data of its own.
 */
package unnamed;

public class MovedEvent extends ParameterEvent {
    public MovedEvent(final ParameterEventSource source) {
        super(source);
    }
}
