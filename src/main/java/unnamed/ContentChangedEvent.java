/*
 * A parameter event that carries only its source, passed straight up.
 */
package unnamed;

public class ContentChangedEvent extends ParameterEvent {
    public ContentChangedEvent(final ParameterEventSource source) {
        super(source);
    }
}
