package unnamed;

/** A part of a processor: the range of its indexes and the context it belongs to. */
public final class Part {
    private final Range range;
    private final Context context;

    /**
     * Package-private, so code outside the package makes parts through PartFactory.
     */
    Part(final Range range, final Context context) {
        this.range = range;
        this.context = context;
    }

    public Range getRange() {
        return range;
    }

    public Context getContext() {
        return context;
    }
}
