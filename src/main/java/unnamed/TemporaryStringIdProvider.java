package unnamed;

/** A string id provider that keeps its strings in memory only, with no file. */
public class TemporaryStringIdProvider extends StringIdProvider {
    public TemporaryStringIdProvider(final boolean caseSensitive) {
        // The null is the missing file, so the strings live in memory only.
        super(null, caseSensitive, "Unknown");
    }
}
