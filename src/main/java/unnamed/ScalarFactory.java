package unnamed;

/** Makes a parameter of a value type. */
public final class ScalarFactory {
    private ScalarFactory() {
    }

    public static Parameter of(final ValueType type, final Context context) {
        // Every parameter made here is named scalar, with null for its two middle arguments.
        return new Parameter("scalar", type, null, null, context);
    }
}
