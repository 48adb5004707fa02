package unnamed;

/** What a merge gives. */
public interface MergeResult {
}
