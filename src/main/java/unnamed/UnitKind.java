package unnamed;

/** The unit that a value is shown in. */
public enum UnitKind {
    DECIBEL,
    /**
     * Values that are shown without a unit.
     */
    NONE,
    PERCENT,
    SECONDS
}
