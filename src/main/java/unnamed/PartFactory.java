package unnamed;

/** Makes a part over a range. */
public final class PartFactory {
    private PartFactory() {
    }

    public static Part create(final Range range, final Context context) {
        // Adds nothing to the constructor; the range and context are passed as given.
        return new Part(range, context);
    }
}
