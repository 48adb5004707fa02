/*
 * A parameter event that carries, beside its source, the index held before the change.
 */
package unnamed;

public class IndexChangedEvent extends ParameterEvent {
    private final int oldIndex;

    public IndexChangedEvent(final ParameterEventSource source, final int oldIndex) {
        super(source);
        this.oldIndex = oldIndex;
    }

    public int getOldIndex() {
        return oldIndex;
    }
}
