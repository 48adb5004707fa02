/*
 * A distinct ParameterEvent type; the constructor only hands the source up.
 */
package unnamed;

public class RemovedEvent extends ParameterEvent {
    public RemovedEvent(final ParameterEventSource source) {
        super(source);
    }
}
