package unnamed;

/** Binds a parameter of a model to a value range, for a control or for scrolling. */
public class ValueBinding {
    public final int modelId;
    public final int paramId;
    public final double min;
    public final double max;
    public final boolean forScroll;

    /**
     * min and max are stored as given, with nothing ordering them; forScroll marks a binding used
     * for scrolling rather than for a control.
     */
    public ValueBinding(final int modelId, final int paramId, final double min, final double max,
                        final boolean forScroll) {
        this.modelId = modelId;
        this.paramId = paramId;
        this.min = min;
        this.max = max;
        this.forScroll = forScroll;
    }
}
