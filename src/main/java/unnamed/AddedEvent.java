/*
 * A parameter event built on its source, with nothing of its own.
 */
package unnamed;

public class AddedEvent extends ParameterEvent {
    public AddedEvent(final ParameterEventSource source) {
        super(source);
    }
}
