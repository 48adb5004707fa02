package unnamed;

import com.drarovan.ramona.core.Cloner;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Copies the items that a merge inserts. Each copy is deep: the copy of every track and clip
 * inside an item can be looked up by its original. In NEW_IDS mode every copy gets a new id.
 */
public class IdRemapper {
    private final Track insertTrack;
    private final List<TrackItem> items;
    private final MergeMode mode;
    /**
     * Keyed by identity, so equal but distinct items keep separate copies.
     */
    private final Map<TrackItem, TrackItem> copies = new IdentityHashMap<>();
    private final List<TrackItem> remapped = new ArrayList<>();

    public IdRemapper(final Track insertTrack, final List items, final MergeMode mode) {
        this.insertTrack = insertTrack;
        // Copied so later changes to the caller's list leave the merge unaffected.
        this.items = List.copyOf(items);
        this.mode = mode;
    }

    /** Copies the items and gives the song they came from. */
    public Song remap() {
        for (TrackItem item : items) {
            final TrackItem copy = new Cloner().cloneOf(item);
            pair(item, copy);
            remapped.add(copy);
        }
        // Throws on an empty item list; the song is the first item's.
        return items.get(0).getSong();
    }

    private void pair(final TrackItem original, final TrackItem copy) {
        copies.put(original, copy);
        // Only NEW_IDS changes ids; in other modes a copy keeps the id the clone gave it.
        if (mode == MergeMode.NEW_IDS) {
            copy.setId(UUID.randomUUID());
        }
        // Relies on the copy holding the same default clip, items and clips at the same indexes as
        // its original.
        if (original instanceof Track) {
            final Track from = (Track) original;
            final Track to = (Track) copy;
            pair(from.getDefaultClip(), to.getDefaultClip());
            for (int i = 0; i < from.getItemCount(); i++) {
                pair(from.getItem(i), to.getItem(i));
            }
            for (int i = 0; i < from.getClipCount(); i++) {
                pair(from.getClip(i), to.getClip(i));
            }
        }
    }

    /** The copies of the items, in their order. */
    public List<TrackItem> getRemapped() {
        return Collections.unmodifiableList(remapped);
    }

    /** The copy of an item or of any track or clip inside one. */
    public Object remap(final TrackItem original) {
        // Null for anything that remap() did not copy.
        return copies.get(original);
    }

    /** Ends the merge: a copy that was not placed into a track is disposed. */
    public void finish(final boolean recorded) {
        for (TrackItem copy : remapped) {
            // Only copies without an owner are disposed; the placed ones belong to their track.
            if (copy.getOwner() == null) {
                copy.dispose();
            }
        }
    }
}
