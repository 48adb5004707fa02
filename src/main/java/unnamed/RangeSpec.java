package unnamed;

/** A real range: minimum, maximum, default, its scale, the scale it is shown in, and its unit. */
public final class RangeSpec {
    public final double min;
    public final double max;
    public final double defaultValue;
    public final ScaleKind scale;
    /**
     * The same object as scale unless the six-argument factory was given a different display
     * scale.
     */
    public final ScaleKind displayScale;
    public final UnitKind unit;

    private RangeSpec(final double min, final double max, final double defaultValue, final ScaleKind scale,
                      final ScaleKind displayScale, final UnitKind unit) {
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
        this.scale = scale;
        this.displayScale = displayScale;
        this.unit = unit;
    }

    /**
     * Stored as given: the default is not checked against min and max, and neither scale nor the
     * unit is checked for null.
     */
    public static RangeSpec of(final double min, final double max, final double defaultValue, final ScaleKind scale,
                               final ScaleKind displayScale, final UnitKind unit) {
        return new RangeSpec(min, max, defaultValue, scale, displayScale, unit);
    }

    /** A range shown in the scale it has. */
    public static RangeSpec of(final double min, final double max, final double defaultValue, final ScaleKind scale,
                               final UnitKind unit) {
        return new RangeSpec(min, max, defaultValue, scale, scale, unit);
    }
}
