package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The items selected in a song, in selection order. Its clips are moved (main-list clips), leading
 * (effect clips) or trailing (the rest, default clips).
 */
public class Selection {
    private final Song song;
    private final List<TrackItem> items;

    public Selection(final Song song, final List<TrackItem> items) {
        this.song = song;
        // List.copyOf copies, so later changes to the caller's list do not show here; a null list
        // or null item throws.
        this.items = List.copyOf(items);
    }

    public Song getSong() {
        return song;
    }

    public List<TrackItem> getItems() {
        return items;
    }

    public int getCount() {
        return items.size();
    }

    /**
     * A new modifiable list on each call, in selection order; items that are not clips are
     * skipped.
     */
    public List<Clip> getSelectedClips() {
        final List<Clip> clips = new ArrayList<>();
        for (TrackItem item : items) {
            if (item instanceof Clip) {
                clips.add((Clip) item);
            }
        }
        return clips;
    }

    /** The track that holds every selected item, or null if they sit in different tracks. */
    public Track getTrack() {
        // With no items the result is null, the same answer as for items in different tracks.
        Track common = null;
        for (TrackItem item : items) {
            // Tracks are compared by identity, not by equals.
            if (common != null && item.getParentTrack() != common) {
                return null;
            }
            common = item.getParentTrack();
        }
        return common;
    }

    public List<Clip> getMovedClips() {
        return clipsOf(TrackType.MAIN_TRACK);
    }

    public List<Clip> getLeadingClips() {
        return clipsOf(TrackType.EFFECT_TRACK);
    }

    public List<Clip> getTrailingClips() {
        return clipsOf(TrackType.DEFAULT_CLIP);
    }

    private List<Clip> clipsOf(final TrackType type) {
        final List<Clip> clips = new ArrayList<>();
        for (Clip clip : getSelectedClips()) {
            if (clip.getTrackType() == type) {
                clips.add(clip);
            }
        }
        // Read-only, unlike the modifiable list from getSelectedClips.
        return Collections.unmodifiableList(clips);
    }
}
