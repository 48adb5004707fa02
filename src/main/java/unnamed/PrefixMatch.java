/*
 * Pairs a prefix with the sequence of string ids it matched, together with the provider of those
 * ids.
 */
package unnamed;

/** The ids of the strings that a prefix found, in the order found. */
public final class PrefixMatch {
    private final StringIdProvider provider;
    private final String prefix;
    private final IntSequence ids;

    private PrefixMatch(final StringIdProvider provider, final String prefix, final IntSequence ids) {
        this.provider = provider;
        this.prefix = prefix;
        this.ids = ids;
    }

    /**
     * Passes its arguments straight to the private constructor without copying them.
     */
    public static PrefixMatch create(final StringIdProvider provider, final String prefix, final IntSequence ids) {
        return new PrefixMatch(provider, prefix, ids);
    }

    public IntSequence getIds() {
        return ids;
    }

    public boolean isEmpty() {
        // A match is empty when its id sequence has size zero; the ids must not be null.
        return ids.size() == 0;
    }
}
