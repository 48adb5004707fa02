/*
 * Holds the prefix matches of a multi-prefix search, together with a sequence of positions.
 */
package unnamed;

import java.util.List;

/** The prefixes that matched, with their positions in the input. */
public final class MultiMatchResult implements MatchResult {
    private final StringIdProvider provider;
    private final List<PrefixMatch> matches;
    private final IntSequence positions;

    public MultiMatchResult(final StringIdProvider provider, final List matches, final IntSequence positions) {
        this.provider = provider;
        // The list is copied, so later changes to the caller's list do not show here. List.copyOf
        // also rejects null elements.
        this.matches = List.copyOf(matches);
        this.positions = positions;
    }

    public List<PrefixMatch> getMatches() {
        return matches;
    }

    public IntSequence getPositions() {
        return positions;
    }
}
