package unnamed;

import java.util.List;

/** Fits the items that a merge inserts to the track they go into. */
final class TrackUpdater {
    private TrackUpdater() {
    }

    /** An item with no routing takes the track's. */
    static void update(final List items, final Track track, final EditContext editContext) {
        for (TrackItem item : (List<TrackItem>) items) {
            // An item that already has a routing keeps it; a null track routing leaves the item's
            // routing null.
            if (item.getRouting() == null) {
                item.setRouting(track.getRouting());
            }
        }
    }
}
