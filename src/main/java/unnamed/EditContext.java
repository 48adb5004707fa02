package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An edit in progress: the tracks that it changed, in the order they were recorded. */
public class EditContext {
    private final List<Track> changed = new ArrayList<>();

    public void record(final Track track) {
        // Duplicates are kept: a track recorded twice appears twice, in recording order.
        changed.add(track);
    }

    public List<Track> getChanged() {
        return Collections.unmodifiableList(changed);
    }
}
