/*
 * A parameter event that carries nothing beyond its source.
 */
package unnamed;

public class StructureChangedEvent extends ParameterEvent {
    public StructureChangedEvent(final ParameterEventSource source) {
        super(source);
    }
}
