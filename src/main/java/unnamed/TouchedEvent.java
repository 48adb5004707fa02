/*
 * A parameter event whose only data is its source.
 */
package unnamed;

public class TouchedEvent extends ParameterEvent {
    public TouchedEvent(final ParameterEventSource source) {
        super(source);
    }
}
