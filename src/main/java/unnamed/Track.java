package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A track: its main list of tracks and clips, its effect clips and its default clip, all owned by
 * it.
 */
public class Track extends TrackItem implements com.drarovan.flt.document.core.iface.Track {
    private List<TrackItem> items = new ArrayList<>();
    private List<Clip> clips = new ArrayList<>();
    /**
     * Every track has a default clip from the start, owned by it so that a copy of the track
     * copies the clip.
     */
    private Clip defaultClip = owned(new Clip());
    private boolean frozen;

    /**
     * finishInit runs only after the field initializers above have run.
     */
    public static Track create() {
        final Track track = new Track();
        track.finishInit();
        return track;
    }

    @Override
    public TrackType getTrackType() {
        return TrackType.MAIN_TRACK;
    }

    @Override
    public Clip getClip() {
        return defaultClip;
    }

    public Clip getDefaultClip() {
        return defaultClip;
    }

    /** The item with the id in the main lists of this track and its sub-tracks, or null. */
    public TrackItem findItem(final UUID id) {
        // Depth first: an item's own id is checked before the contents of a sub-track.
        for (TrackItem item : items) {
            if (item.getId().equals(id)) {
                return item;
            }
            if (item instanceof Track) {
                final TrackItem found = ((Track) item).findItem(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The effect clip with the id on this track or its sub-tracks, or null. */
    public Clip findClip(final UUID id) {
        // Searches this track's effect clips first, then the effect clips of sub-tracks in
        // main-list order; main-list clips and default clips are not searched.
        for (Clip clip : clips) {
            if (clip.getId().equals(id)) {
                return clip;
            }
        }
        for (TrackItem item : items) {
            if (item instanceof Track) {
                final Clip found = ((Track) item).findClip(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public int getItemCount() {
        return items.size();
    }

    public TrackItem getItem(final int index) {
        return items.get(index);
    }

    public int getClipCount() {
        return clips.size();
    }

    public Clip getClip(final int index) {
        return clips.get(index);
    }

    /** Every clip of this track and its sub-tracks: default clips, main clips and effect clips. */
    public List<Clip> getClips() {
        // Order: this track's default clip, then the main list depth first, then this track's
        // effect clips.
        final List<Clip> all = new ArrayList<>();
        all.add(defaultClip);
        for (TrackItem item : items) {
            if (item instanceof Track) {
                all.addAll(((Track) item).getClips());
            } else {
                // A main-list item that is not a track must be a clip, or this cast throws
                // ClassCastException.
                all.add((Clip) item);
            }
        }
        all.addAll(clips);
        return all;
    }

    public int indexOf(final com.drarovan.flt.document.core.iface.IndexedClip clip) {
        // Searches only the main list; returns -1 if the clip is not there.
        return items.indexOf(clip);
    }

    public int indexOf(final IndexedEffectClip clip) {
        // Searches only the effect clips; returns -1 if the clip is not there.
        return clips.indexOf(clip);
    }

    /** The position after the last of the main items. */
    public int getNextPosition() {
        int next = 0;
        for (TrackItem item : items) {
            // The largest position plus one, not the item count: positions 0, 4 and 2 give 5, and
            // an empty list gives 0.
            next = Math.max(next, item.getPosition() + 1);
        }
        return next;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void appendItem(final TrackItem item) {
        insertItem(item, items.size());
    }

    public void insertItem(final TrackItem item, final int index) {
        // The index must be from 0 to size; the item becomes owned by this track after it is
        // added.
        items.add(index, item);
        item.setOwner(null, this);
    }

    public void insertClip(final Clip clip, final int index) {
        // The index must be from 0 to the effect clip count; the clip becomes owned by this track.
        clips.add(index, clip);
        clip.setOwner(null, this);
    }

    public List<TrackItem> getChildren() {
        return Collections.unmodifiableList(items);
    }

    public List<Clip> getChildClips() {
        return Collections.unmodifiableList(clips);
    }
}
