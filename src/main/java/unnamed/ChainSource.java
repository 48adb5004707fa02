package unnamed;

import java.util.List;

/** The contents of a chain, taken to be applied to another chain. */
public final class ChainSource {
    final List<Object> entries;

    ChainSource(final List<Object> entries) {
        // List.copyOf takes a snapshot, so later changes to the chain leave it as it is; it throws
        // on null entries.
        this.entries = List.copyOf(entries);
    }
}
