package unnamed;

/** Makes the scalar parameters of a definition, over a range or at a position. */
public final class ParameterFactory {
    private ParameterFactory() {
    }

    public static Parameter create(final String name, final RangeSpec range, final Context context) {
        // Range parameters get no position and start at the range's default.
        return new Parameter(name, ValueType.SCALAR, range, null, context);
    }

    public static Parameter create(final String name, final Vector3 position, final Context context) {
        // Position parameters get no range, so their value starts at 0.
        return new Parameter(name, ValueType.SCALAR, null, position, context);
    }
}
