package unnamed;

/** Makes the default part of a processor: the single index 0. */
public final class DefaultParts {
    private DefaultParts() {
    }

    public static Part create(final Context context) {
        // Every part made here covers index 0 alone, in the given context.
        return PartFactory.create(Range.of(0, 0, 0), context);
    }
}
