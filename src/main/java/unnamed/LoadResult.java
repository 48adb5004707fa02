package unnamed;

/** What loading a file gives. */
public interface LoadResult {
}
