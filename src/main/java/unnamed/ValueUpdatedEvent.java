/*
 * A parameter event that holds no data other than its source.
 */
package unnamed;

public class ValueUpdatedEvent extends ParameterEvent {
    public ValueUpdatedEvent(final ParameterEventSource source) {
        super(source);
    }
}
