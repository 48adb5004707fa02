/*
 * An event that carries its source and the order it held before the change.
 */
package unnamed;

public class OrderChangedEvent extends ParameterEvent {
    private final int oldOrder;

    public OrderChangedEvent(final ParameterEventSource source, final int oldOrder) {
        super(source);
        this.oldOrder = oldOrder;
    }

    public int getOldOrder() {
        return oldOrder;
    }
}
