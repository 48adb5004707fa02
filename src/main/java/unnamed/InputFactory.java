/*
 * Both factory methods build a Parameter from the name, type and context, passing null for its two
 * other arguments.
 */
package unnamed;

/** Makes the inputs and outputs of a definition. */
public final class InputFactory {
    private InputFactory() {
    }

    public static Parameter create(final String name, final ValueType type, final Context context) {
        return new Parameter(name, type, null, null, context);
    }

    public static Parameter createOutput(final String name, final ValueType type, final Context context) {
        return new Parameter(name, type, null, null, context);
    }
}
