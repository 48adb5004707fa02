package unnamed;

/** The one prefix that matched, with its position in the input. */
public final class SingleMatchResult implements MatchResult {
    private final StringIdProvider provider;
    private final PrefixMatch match;
    private final int position;

    /**
     * Stored as given: match and position are not checked against each other or against the
     * provider.
     */
    public SingleMatchResult(final StringIdProvider provider, final PrefixMatch match, final int position) {
        this.provider = provider;
        this.match = match;
        this.position = position;
    }

    public PrefixMatch getMatch() {
        return match;
    }

    public int getPosition() {
        return position;
    }
}
