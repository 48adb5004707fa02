/*
 * Another bare ParameterEvent type; its constructor only passes the source up.
 */
package unnamed;

public class RenamedEvent extends ParameterEvent {
    public RenamedEvent(final ParameterEventSource source) {
        super(source);
    }
}
