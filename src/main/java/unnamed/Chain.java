package unnamed;

import com.drarovan.ramona.core.Duplicable;
import java.util.ArrayList;
import java.util.List;

/** The chain of a clip: its entries in order. */
public class Chain extends Duplicable {
    private List<Object> entries = new ArrayList<>();

    public List<Object> getEntries() {
        return entries;
    }

    public int getCount() {
        return entries.size();
    }

    public ChainSource getSource() {
        return new ChainSource(entries);
    }

    /** Puts the source's entries in at the index; with replace, they take the place of the entries from there on. */
    public void apply(final ChainSource source, final int index, final boolean replace, final Object context) {
        if (replace) {
            // With replace, everything from the index to the end is dropped, however many entries
            // the source has.
            entries.subList(index, entries.size()).clear();
        }
        // The index must be from 0 to the count. For example, 4 entries, index 1, replace and 2
        // source entries give 1 kept plus 2 added, 3 in all.
        entries.addAll(index, source.entries);
    }
}
