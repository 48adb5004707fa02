package unnamed;

/** How a range is scaled. */
public enum ScaleKind {
    /**
     * RangeSpec holds one of these for its values and one for display.
     */
    DECIBEL,
    LINEAR,
    LOG10
}
