package unnamed;

/** What a search for several prefixes finds. */
public interface MatchResult {
}
