/*
 * Merges a selection of tracks and clips into a destination in two phases. A static entry point
 * first builds a merger: buildMerger, createForTrack or createForEffectTrack. Building fills
 * `replacements` with source-to-target clip pairs through putMapping, and queues items with no
 * target in `pendingAdds` (main items) or `pendingEffectAdds` (effect clips), keyed by target
 * track. execute then runs once. It optionally carries devices onto replacement clips and remaps
 * ids of the queued items through an IdRemapper. It inserts them, gives routes without a target to
 * the parent's default clip, and maps each queued clip to its inserted copy. The filled map is
 * returned as a ReplacementMap.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.IndexedClip;
import com.drarovan.flt.document.core.master.device.DeviceSlot;
import com.drarovan.ramona.core.ClipRegistry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class TrackMerger {

    /**
     * Checks whether the source overlaps the chain or the devices of its clip.
     */
    private static boolean hasOverlap(ClipSource source) {
        Clip clip = source.getClip();
        assert Invariants.check(clip != null);
        // The null test keeps the result false when assertions are disabled and the check above
        // does not run.
        return clip != null && (source.overlaps(clip.getChain()) || source.overlaps(clip.getDevices()));
    }

    /**
     * Shared instance returned by buildMerger when the selection and destination are related. Its
     * fields come from the no-arg constructor, so it has no song and no replacement map.
     */
    private static final TrackMerger EMPTY_MERGER = new EmptyMerger();

    /**
     * Song whose main track receives queued items when no insertTrack is set; execute asserts it
     * is non-null.
     */
    private final Song rootSong;
    /**
     * The only track whose inserts use insertIndex and effectInsertIndex; null for merges built by
     * buildMerger.
     */
    private final Track insertTrack;
    /**
     * Next position for main items on insertTrack, or -1 to append at the end; nextMainIndex
     * advances it after each use.
     */
    private int insertIndex;
    /**
     * Next position for effect clips on insertTrack, or -1 to append at the end; nextEffectIndex
     * advances it after each use.
     */
    private int effectInsertIndex;
    /**
     * Source clip to the clip that replaces it. putMapping keeps each source unique, and the find
     * helpers skip any clip already used as a target.
     */
    private final Map replacements;

    /**
     * No-arg constructor for the EmptyMerger subclass.
     */
    TrackMerger() {
        // With replacements left null, no mapping helper can be used on an instance built here.
        this.rootSong = null;
        this.replacements = null;
        this.insertTrack = null;
        this.insertIndex = -1;
        this.effectInsertIndex = -1;
    }

    /**
     * Private constructor for specific track merge.
     *
     * @param targetTrack the track to merge into
     * @param mainIndex the index to insert main items at, or -1
     * @param effectIndex the index to insert effect clips at, or -1
     */
    private TrackMerger(final Track targetTrack, int mainIndex, int effectIndex) {
        // The song comes from the target track, so execute later falls back to that song's main
        // track only when no insert track is set.
        this.rootSong = targetTrack.getSong();
        this.replacements = new HashMap();
        this.insertTrack = targetTrack;
        this.insertIndex = mainIndex;
        this.effectInsertIndex = effectIndex;
    }

    /**
     * Private constructor for general merge.
     */
    private TrackMerger(final Song song) {
        this.rootSong = song;
        this.replacements = new HashMap();
        this.insertTrack = null;
        this.insertIndex = -1;
        this.effectInsertIndex = -1;
    }

    /**
     * Merges the source into the destination.
     */
    public static MergeResult merge(final Selection selection, final TrackItem source, final TrackItem destination, final MergeOptions options, final EditContext editContext) throws MergeException {
        // A fresh list is passed, so inserted clips are still collected, but the caller never sees
        // them.
        final TrackMerger merger = buildMerger(selection, source, destination);
        return merger.execute(options, editContext, new ArrayList());
    }

    /**
     * Merges selection into target track at specified index.
     */
    public static MergeResult mergeIntoTrack(final Selection selection, final Track track, int index, final MergeOptions options, final List insertIds, final EditContext editContext) throws MergeException {
        // The index only positions main items; effect clips on this track append, because their
        // index is -1.
        final TrackMerger merger = createForTrack(selection, track, index);
        return merger.execute(options, editContext, insertIds);
    }

    /**
     * Merges selection into target track at specified index without collecting inserted clips.
     */
    public static MergeResult mergeIntoTrackNoList(final Selection selection, final Track track, int index, final MergeOptions options, final EditContext editContext) throws MergeException {
        // A null list makes execute skip collecting inserted clips.
        return mergeIntoTrack(selection, track, index, options, null, editContext);
    }

    /**
     * Merges selection into target track as effect clips.
     */
    public static MergeResult mergeIntoEffectTrack(final Selection selection, final Track track, int index, final MergeOptions options, final List insertIds, final EditContext editContext) throws MergeException {
        // Main items are never queued by createForEffectTrack, so only the effect index matters
        // here.
        final TrackMerger merger = createForEffectTrack(selection, track, index);
        return merger.execute(options, editContext, insertIds);
    }

    /**
     * Merges selection into target track, dispatching by track type.
     */
    public static MergeResult mergeByTrackType(final Selection selection, final Track track, final TrackType trackType, int index, final MergeOptions options, final List insertIds, final EditContext editContext) throws MergeException {
        // Any other track type, including null, is rejected with a MergeException before a merger
        // is built.
        if (trackType == TrackType.MAIN_TRACK) {
            return mergeIntoTrack(selection, track, index, options, insertIds, editContext);
        } else if (trackType == TrackType.EFFECT_TRACK) {
            return mergeIntoEffectTrack(selection, track, index, options, insertIds, editContext);
        } else {
            throw new MergeException();
        }
    }

    /**
     * Builds a merger mapping source items to destination.
     */
    private static TrackMerger buildMerger(final Selection selection, final TrackItem source, final TrackItem destination) {
        // These preconditions are checked only when assertions are enabled.
        assert Invariants.check(selection != null);
        assert Invariants.check(destination != null);
        final Song selSong = selection.getSong();
        final Song destSong = destination.getSong();
        assert Invariants.check(selSong != null);
        assert Invariants.check(destSong != null);
        assert Invariants.check(destination.isRelatedTo(destSong));
        assert Invariants.check(source != null);

        // Check for circular reference
        for (final TrackItem item : (List<TrackItem>) selection.getItems()) {
            if (item == destination || destination.isRelatedTo(item) || item.isRelatedTo(destination)) {
                return EMPTY_MERGER;
            }
        }

        final TrackMerger merger = new TrackMerger(destination.getSong());

        // Three cases. Items from another song are matched by id. A lone item from the same song
        // maps directly onto the destination. Several items from the same song are shifted by
        // moveClips.
        if (selSong != destSong) {
            merger.mapSelection(selection, destination);
        } else if (selection.getCount() == 1) {
            assert Invariants.check(source == selection.getItems().get(0));
            // A track source maps onto the destination track, or onto the destination clip's
            // parent track.
            if (source instanceof Track srcTrack) {
                final Track destTrack = (destination instanceof Track)
                    ? (Track) destination : destination.getParentTrack();
                merger.mapTrack(srcTrack, destTrack);
            } else {
                final Clip srcClip = (Clip) source;
                if (destination instanceof Clip destClip) {
                    merger.putMapping(srcClip, destClip);
                } else {
                    // A non-clip destination is taken to be a Track here; any other type fails the
                    // cast.
                    merger.mapClipToTrack(srcClip, (Track) destination);
                }
            }
        } else {
            merger.moveClips(selection, source, destination);
        }
        return merger;
    }

    /**
     * Finds the destination's track or one of its ancestors that has the same id as the given track.
     */
    private Track findMatchingTrack(final Track srcTrack, final TrackItem destItem) {
        // Starts at the clip's parent or at the track itself and climbs parent links. It returns
        // the first track whose id equals srcTrack's, or null once it passes the top. Example:
        // destination clip under B under A, with srcTrack sharing A's id: checks B, then returns
        // A.
        Track current;
        if (destItem instanceof Clip) {
            current = destItem.getParentTrack();
        } else {
            current = (Track) destItem;
        }
        while (current != null) {
            if (current.getId().equals(srcTrack.getId())) {
                return current;
            }
            current = current.getParentTrack();
        }
        return null;
    }

    /**
     * Maps the selection to the destination based on id matches.
     */
    private void mapSelection(final Selection selection, final TrackItem destination) {
        // A copy, so matched items can be removed without changing the selection. Whatever is left
        // is handled by the fallback steps at the end.
        final List selectedItems = new ArrayList(selection.getItems());
        boolean hasMapping = false;

        // Match a selected track against the destination's track ancestry by id
        final Iterator iter = selectedItems.iterator();
        while (iter.hasNext()) {
            final TrackItem item = (TrackItem) iter.next();
            if (item instanceof Track) {
                final Track track = (Track) item;
                final Track destTrack = findMatchingTrack(track, destination);
                if (destTrack != null) {
                    iter.remove();
                    hasMapping = true;
                    mapTrack(track, destTrack);
                    break;
                }
            }
        }

        // Match a selected clip with the same id as the destination clip
        if (!hasMapping && destination instanceof Clip) {
            final Clip destClip = (Clip) destination;
            final Iterator clipIter = selectedItems.iterator();
            while (clipIter.hasNext()) {
                final TrackItem item = (TrackItem) clipIter.next();
                if (item instanceof Clip) {
                    final Clip srcClip = (Clip) item;
                    if (srcClip.getId().equals(destClip.getId())) {
                        clipIter.remove();
                        hasMapping = true;
                        putMapping(srcClip, destClip);
                        break;
                    }
                }
            }
        }

        // Check for copy and move matches on destination tree
        if (!hasMapping && (destination instanceof Track || destination.isClip())) {
            final Track destTrack = destination.isClip()
                ? destination.getParentTrack()
                : (Track) destination;

            final Iterator destTreeIter = selectedItems.iterator();
            while (destTreeIter.hasNext()) {
                final TrackItem item = (TrackItem) destTreeIter.next();
                if (item.isCopy()) {
                    final TrackItem destItem = findUnmappedItem(destTrack, item.getId());
                    if (destItem != null && destItem.getClass() == item.getClass()) {
                        destTreeIter.remove();
                        hasMapping = true;
                        if (item instanceof Clip srcClip) {
                            putMapping(srcClip, (Clip) destItem);
                        } else {
                            mapTrack((Track) item, (Track) destItem);
                        }
                    }
                } else if (item.isMove()) {
                    final Clip destClip = findUnmappedClip(destTrack, item.getId());
                    if (destClip != null) {
                        destTreeIter.remove();
                        hasMapping = true;
                        putMapping((Clip) item, destClip);
                    }
                }
            }
        }

        // Check for copy and move matches on main track
        if (hasMapping) {
            final Iterator mainTrackIter = selectedItems.iterator();
            while (mainTrackIter.hasNext()) {
                final TrackItem item = (TrackItem) mainTrackIter.next();
                if (item.isCopy()) {
                    final TrackItem destItem = findUnmappedItem(rootSong.getMainTrack(), item.getId());
                    if (destItem != null && destItem.getClass() == item.getClass()) {
                        mainTrackIter.remove();
                        if (item instanceof Clip from) {
                            putMapping(from, (Clip) destItem);
                        } else {
                            mapTrack((Track) item, (Track) destItem);
                        }
                    }
                } else if (item.isMove()) {
                    final Clip destClip = findUnmappedClip(rootSong.getMainTrack(), item.getId());
                    if (destClip != null) {
                        mainTrackIter.remove();
                        putMapping((Clip) item, destClip);
                    }
                }
            }
        }

        // No match found, single item selection
        if (!hasMapping && selectedItems.size() == 1) {
            final TrackItem selectedItem = (TrackItem) selectedItems.get(0);
            if (selectedItem instanceof Track selectedTrack) {
                final Track destTrack = (destination instanceof Track)
                    ? (Track) destination : destination.getParentTrack();
                mapTrack(selectedTrack, destTrack);
            } else {
                final Clip selectedClip = (Clip) selectedItem;
                if (destination instanceof Track destTrack) {
                    mapClipToTrack(selectedClip, destTrack);
                } else {
                    putMapping(selectedClip, (Clip) destination);
                }
            }
        }
        // Remaining items are added to the destination track
        else if (!selectedItems.isEmpty()) {
            // Leftover copies are queued as main items and leftover moves as effect clips on the
            // destination's track. Items that are neither copies nor moves are left out.
            final Track parentTrack = (destination instanceof Track)
                ? (Track) destination : destination.getParentTrack();
            final Iterator remainingIter = selectedItems.iterator();
            while (remainingIter.hasNext()) {
                final TrackItem item = (TrackItem) remainingIter.next();
                if (item.isCopy()) {
                    if (item instanceof Clip from) {
                        addPendingClip(parentTrack, from);
                    } else {
                        addPendingTrack(parentTrack, (Track) item);
                    }
                } else if (item.isMove()) {
                    addPendingEffectClip(parentTrack, (Clip) item);
                }
            }
        }
    }

    /**
     * Finds the item by id. It returns null when that item's clip is already a replacement target,
     * so two sources never claim the same destination.
     */
    private TrackItem findUnmappedItem(Track track, UUID uuid) {
        final TrackItem foundItem = track.findItem(uuid);
        if (foundItem != null && !replacements.containsValue(foundItem.getClip())) {
            return foundItem;
        } else {
            return null;
        }
    }

    /**
     * Same rule as findUnmappedItem, applied to a clip found by id.
     */
    private final Clip findUnmappedClip(Track track, UUID uuid) {
        final Clip foundClip = track.findClip(uuid);
        if (foundClip != null && !replacements.containsValue(foundClip)) {
            return foundClip;
        } else {
            return null;
        }
    }

    /**
     * Maps each item from source to destination.
     */
    private final void mapTrack(final Track source, final Track destination) {
        // Walks the source's items and effect clips in order and matches each by id in the
        // destination. Matched tracks recurse. Clips map directly, or into a matched track through
        // mapClipToTrack. Anything unmatched is queued for insertion into the destination.
        assert Invariants.check(!destination.isRelatedTo(source));
        // For identical or related tracks, each destination clip maps to itself, and nothing is
        // queued or recursed.
        if (source == destination || source.isRelatedTo(destination)) {
            for (final Clip clip : (List<Clip>) destination.getClips()) {
                putMapping(clip, clip);
            }
            return;
        }

        // Map source items to destination items
        for (int i = 0; i < source.getItemCount(); i++) {
            final TrackItem sourceItem = source.getItem(i);
            TrackItem destItem = findUnmappedItem(destination, sourceItem.getId());
            if (destItem != null) {
                if (sourceItem instanceof Track) {
                    if (destItem instanceof Track) {
                        mapTrack((Track) sourceItem, (Track) destItem);
                    } else {
                        // A source track whose id matches a non-track is treated as unmatched, so
                        // the block below queues it as a new child.
                        destItem = null;
                    }
                } else {
                    Clip sourceClip = (Clip) sourceItem;
                    if (destItem instanceof Clip) {
                        putMapping(sourceClip, (Clip) destItem);
                    } else {
                        mapClipToTrack(sourceClip, (Track) destItem);
                    }
                }
            }
            if (destItem == null) {
                if (sourceItem instanceof Track sourceSubTrack) {
                    addPendingTrack(destination, sourceSubTrack);
                } else {
                    addPendingClip(destination, (Clip) sourceItem);
                }
            }
        }

        // Map effect clips
        for (int j = 0; j < source.getClipCount(); j++) {
            Clip sourceClip = source.getClip(j);
            Clip destClip = findUnmappedClip(destination, sourceClip.getId());
            if (destClip == null) {
                addPendingEffectClip(destination, sourceClip);
            } else {
                putMapping(sourceClip, destClip);
            }
        }

        // Always map the default clip
        putMapping(source.getDefaultClip(), destination.getDefaultClip());
    }

    /**
     * Maps the selected clips shifted by the distance between source and destination in the song's track list.
     */
    private final void moveClips(final Selection selection, final TrackItem source, final TrackItem destination) {
        // Maps a multi-clip selection by the distance between source and destination in the song's
        // track list. It does nothing unless the selection has a parent track, the destination is
        // a clip under that same track, and source and destination share a track type.
        assert Invariants.check(selection.getSong() == destination.getSong());
        assert Invariants.check(selection.getSelectedClips().contains(source));
        assert Invariants.check(!selection.getSelectedClips().contains(destination));
        assert Invariants.check(selection.getSelectedClips().size() > 1);

        final Track parentTrack = selection.getTrack();
        if (parentTrack == null) {
            return;
        }

        if (destination instanceof Track || destination.getParentTrack() != parentTrack) {
            return;
        }

        if (source.getTrackType() != destination.getTrackType()) {
            return;
        }

        final List trackList = selection.getSong().getTrackList(false);

        // Example: source at list index 3 and destination at 5 give shift 2, so a moved clip at
        // position 4 on the parent maps to the item at 6.
        if (destination.isCopy()) {
            final int destIndex = trackList.indexOf(destination);
            final int srcIndex = trackList.indexOf(source);
            if (destIndex == -1 || srcIndex == -1) {
                return;
            }
            final int shift = destIndex - srcIndex;
            Iterator iter = selection.getMovedClips().iterator();
            while (iter.hasNext()) {
                final Clip clip = (Clip) iter.next();
                final int newIndex = parentTrack.indexOf((IndexedClip) clip) + shift;
                // The check loop returns without any mapping if any moved clip would shift below
                // zero or onto a Track. Only when every clip passes does the loop below map.
                if (newIndex >= 0) {
                    // Abort if the shifted index lands on a track
                    if (newIndex >= parentTrack.getItemCount() || !(parentTrack.getItem(newIndex) instanceof Track)) {
                        continue;
                    }
                }
                return;
            }

            iter = selection.getMovedClips().iterator();
            while (iter.hasNext()) {
                final Clip clip = (Clip) iter.next();
                final int newIndex = parentTrack.indexOf((IndexedClip) clip) + shift;
                // A shifted position past the last item queues the clip for insertion instead of
                // mapping it.
                if (newIndex >= parentTrack.getItemCount()) {
                    addPendingClip(parentTrack, clip);
                } else {
                    if (newIndex >= 0) {
                        putMapping(clip, (Clip) parentTrack.getItem(newIndex));
                    }
                }
            }

            // Leading and trailing clips keep their place by mapping to themselves.
            for (final Clip clip : (List<Clip>) selection.getLeadingClips()) {
                putMapping(clip, clip);
            }
            for (final Clip clip : (List<Clip>) selection.getTrailingClips()) {
                putMapping(clip, clip);
            }
        } else {
            // Move branch. Leading clips shift within the parent's effect clips, while moved and
            // trailing clips map to themselves.
            assert Invariants.check(destination.isMove());
            final int destIndex = trackList.indexOf(destination);
            final int srcIndex = trackList.indexOf(source);
            if (destIndex == -1 || srcIndex == -1) {
                return;
            }
            final int shift = destIndex - srcIndex;

            // If any leading clip would shift below zero, nothing is mapped.
            Iterator iter = selection.getLeadingClips().iterator();
            while (iter.hasNext()) {
                final Clip clip = (Clip) iter.next();
                if (parentTrack.indexOf((IndexedEffectClip) clip) + shift < 0) {
                    return;
                }
            }

            iter = selection.getLeadingClips().iterator();
            while (iter.hasNext()) {
                final Clip clip = (Clip) iter.next();
                final int newIndex = parentTrack.indexOf((IndexedEffectClip) clip) + shift;
                // A position past the last effect clip queues the clip as a new effect clip.
                if (newIndex >= parentTrack.getClipCount()) {
                    addPendingEffectClip(parentTrack, clip);
                } else {
                    putMapping(clip, parentTrack.getClip(newIndex));
                }
            }

            for (final Clip clip : (List<Clip>) selection.getMovedClips()) {
                putMapping(clip, clip);
            }
            for (final Clip clip : (List<Clip>) selection.getTrailingClips()) {
                putMapping(clip, clip);
            }
        }
    }

    /**
     * Create a new merger for merging into a specific track.
     *
     * @param selection the selected items to merge
     * @param track the track to merge the selected items into
     * @param insertIndex the index to insert into the track
     */
    public static TrackMerger createForTrack(final Selection selection, final Track track, int insertIndex) throws MergeException {
        // Every selected item is queued or mapped against the target. Tracks are queued unless the
        // target is that track or lies inside it, which throws and discards the merger.
        final TrackMerger merger = new TrackMerger(track, insertIndex, -1);
        for (final TrackItem item : (List<TrackItem>) selection.getItems()) {
            if (item instanceof Track sourceTrack) {
                if (sourceTrack == track || track.isRelatedTo(sourceTrack)) {
                    throw new MergeException();
                }
                merger.addPendingTrack(track, sourceTrack);
            } else {
                final Clip clip = (Clip) item;
                // Copies are queued. Moves already on the target map to themselves when the
                // selection has moved clips, and are otherwise queued. Moves from elsewhere reuse
                // an unused effect clip with the same id or are queued as new effect clips.
                final boolean isCopy = clip.isCopy();
                final boolean isMove = clip.isMove();
                final UUID uuid = clip.getId();
                if (isCopy) {
                    merger.addPendingClip(track, clip);
                } else if (isMove) {
                    if (clip.getParentTrack() == track) {
                        if (!selection.getMovedClips().isEmpty()) {
                            merger.putMapping(clip, clip);
                        } else {
                            merger.addPendingClip(track, clip);
                        }
                    } else {
                        final Clip overlapping = merger.findUnmappedClip(track, uuid);
                        if (overlapping == null) {
                            merger.addPendingEffectClip(track, clip);
                        } else {
                            merger.putMapping(clip, overlapping);
                        }
                    }
                } else {
                    // A clip that is neither copy nor move is queued when it sits on the target
                    // and nothing is moved. Otherwise it folds into the target's default clip.
                    if (clip.getParentTrack() == track && selection.getMovedClips().isEmpty()) {
                        merger.addPendingClip(track, clip);
                    } else {
                        merger.putMapping(clip, track.getDefaultClip());
                    }
                }
            }
        }
        return merger;
    }

    /**
     * Create a new merger for merging into the effect clips of a track.
     */
    public static TrackMerger createForEffectTrack(final Selection selection, final Track track, int index) {
        // No mapping is tried; every selected clip is queued as an effect clip and later placed
        // from `index` upward.
        final TrackMerger merger = new TrackMerger(track, -1, index);
        for (final Clip clip : (List<Clip>) selection.getSelectedClips()) {
            merger.addPendingEffectClip(track, clip);
        }
        return merger;
    }

    /**
     * Maps a clip to a track.
     */
    private final void mapClipToTrack(final Clip clip, final Track track) {
        // Main-track clips match an unused clip by id among the track's items, and effect clips
        // match one among its effect clips. Either kind is queued when no match is found. Any
        // other type maps to the track's default clip.
        if (clip.getTrackType() == TrackType.MAIN_TRACK) {
            final TrackItem ref = findUnmappedItem(track, clip.getId());
            if (ref != null && ref instanceof Clip) {
                putMapping(clip, (Clip) ref);
            } else {
                addPendingClip(track, clip);
            }
        } else if (clip.getTrackType() == TrackType.EFFECT_TRACK) {
            final Clip destClip = findUnmappedClip(track, clip.getId());
            if (destClip == null) {
                addPendingEffectClip(track, clip);
            } else {
                putMapping(clip, destClip);
            }
        } else {
            putMapping(clip, track.getDefaultClip());
        }
    }

    /**
     * Adds a mapping from one clip to another.
     */
    private final void putMapping(final Clip fromClip, final Clip toClip) {
        // These are assertions only; with assertions off, HashMap.put lets a repeated source
        // overwrite its earlier target.
        assert Invariants.check(fromClip != null);
        assert Invariants.check(toClip != null);
        // Each source and each target appears at most once, keeping the map one-to-one; only a
        // default clip, which folded clips share, may be the target of several.
        assert Invariants.check(!replacements.containsKey(fromClip));
        assert Invariants.check(!replacements.containsValue(toClip) || toClip.getTrackType() == TrackType.DEFAULT_CLIP);
        replacements.put(fromClip, toClip);
    }

    /**
     * Example: insertIndex 2 on insertTrack yields 2, then 3, then 4. Any other track, or an index
     * of -1, appends at the current item count.
     */
    private int nextMainIndex(Track track) {
        if (track == insertTrack && insertIndex != -1) {
            return insertIndex++;
        } else {
            return track.getItemCount();
        }
    }

    /**
     * Same stepping as nextMainIndex, counted over effect clips.
     */
    private int nextEffectIndex(Track track) {
        if (track == insertTrack && effectInsertIndex != -1) {
            return effectInsertIndex++;
        } else {
            return track.getClipCount();
        }
    }

    /**
     * Tracks and main-item clips share one list per target track, kept in queueing order. The
     * order across target tracks follows HashMap iteration.
     */
    private void addPendingTrack(Track track, Track pending) {
        List pendingList = (List) pendingAdds.get(track);
        if (pendingList == null) {
            pendingList = new ArrayList();
            pendingAdds.put(track, pendingList);
        }
        pendingList.add(pending);
    }

    private void addPendingClip(Track track, Clip trackPending) {
        List pendingList = (List) pendingAdds.get(track);
        if (pendingList == null) {
            pendingList = new ArrayList();
            pendingAdds.put(track, pendingList);
        }
        pendingList.add(trackPending);
    }

    /**
     * Effect clips are kept apart from main items because execute inserts them with insertClip
     * rather than insertItem.
     */
    private void addPendingEffectClip(Track track, Clip effectPending) {
        List effectList = (List) pendingEffectAdds.get(track);
        if (effectList == null) {
            effectList = new ArrayList();
            pendingEffectAdds.put(track, effectList);
        }
        effectList.add(effectPending);
    }

    /**
     * Finally execute the merge, applying options and return the resulting clip mapping.
     *
     * @param options merge options that control the merge operation
     * @param editContext an edit context, or null
     * @param insertIds collects the clips inserted by the merge, or null
     */
    protected MergeResult execute(final MergeOptions options, final EditContext editContext, final List insertIds) throws MergeException {
        // The song must be present, so the empty merger cannot run this. A read-only song needs a
        // null edit context, and an edit context requires that no effect clips are queued.
        assert Invariants.check(rootSong != null);
        assert Invariants.check(rootSong.isReadOnly() ? editContext == null : true);
        assert Invariants.check(editContext != null ? pendingEffectAdds.isEmpty() : true);

        // Carry devices and chain contents over to replacement clips with an empty chain
        if (editContext == null && options.copyDevices) {
            for (final Map.Entry entry : (Set<Map.Entry>) replacements.entrySet()) {
                Clip from = (Clip) entry.getKey();
                Clip to = (Clip) entry.getValue();
                if (from != to && to.getChain().getCount() == 0) {
                    final DeviceSlot fromSlot = from.getDevices().getSlot();
                    final DeviceSlot toSlot = to.getDevices().getSlot();
                    if (toSlot.getIndex() == 0) {
                        toSlot.mergeFrom(fromSlot);
                    }
                    if (from.getChain().getCount() > 0) {
                        to.getChain().apply(from.getChain().getSource(), 0, true, null);
                    }
                }
            }
        }

        // With nothing queued the song is left untouched; an empty map as well means nothing could
        // be merged, which is reported by throwing.
        if (pendingAdds.isEmpty() && pendingEffectAdds.isEmpty()) {
            if (replacements.isEmpty()) {
                throw new MergeException();
            }
            return new ReplacementMap(replacements);
        }
        if (editContext != null) {
            // With an edit context, queued effect clips are discarded, so only main items are
            // inserted.
            pendingEffectAdds.clear();
        }

        // Every queued item, main and effect, is gathered in one list so it can be remapped,
        // updated and finally mapped together.
        final List itemsToMap = new ArrayList();
        for (final Iterator iter = pendingAdds.values().iterator(); iter.hasNext();) {
            final List items = (List) iter.next();
            itemsToMap.addAll(items);
        }
        for (final Iterator iter = pendingEffectAdds.values().iterator(); iter.hasNext();) {
            final List items = (List) iter.next();
            itemsToMap.addAll(items);
        }

        assert Invariants.check(!itemsToMap.isEmpty());

        // This local shadows the field and falls back to the song's main track when the merger has
        // no insert track.
        Track insertTrack = this.insertTrack != null ? this.insertTrack : rootSong.getMainTrack();
        assert Invariants.check(insertTrack != null);

        if (options.updateTracks) {
            TrackUpdater.update(itemsToMap, insertTrack, editContext);
        }

        // Read once before anything is inserted, so all remapped items below get the same
        // position.
        final int pos = insertTrack.getNextPosition();

        // Create merge mapping
        final IdRemapper idRemapper = new IdRemapper(insertTrack, itemsToMap, options.getMode());
        final Song songRemapped = idRemapper.remap();
        assert Invariants.check(songRemapped != null);

        // Automation is turned on for every remapped item if either the receiving song or the
        // remapped song has it enabled.
        final boolean leadingAuto = (rootSong != null && rootSong.isAutomationEnabled());
        final boolean remappedAuto = (songRemapped != null && songRemapped.isAutomationEnabled());

        // Configure all remapped items ready to merge
        final List remapped = idRemapper.getRemapped();
        final Iterator remappedIter = remapped.iterator();
        while (remappedIter.hasNext()) {
            final TrackItem trackItem = (TrackItem) remappedIter.next();
            trackItem.getMeta().setSelected(false);
            trackItem.getClip().setSelected(false);
            if (leadingAuto || remappedAuto) {
                trackItem.setAutomated(true);
                trackItem.getClip().setAutomationMode(AutomationMode.AUTO);
            }
            if (remappedAuto && songRemapped.getLaneSource() instanceof LaneSource laneSource && !laneSource.isEnabled()) {
                ensureDefaultRouting(trackItem);
            }
            trackItem.setPosition(pos);
        }

        // Insert pending items, giving them a new id where the id is already taken
        final Iterator addIter = pendingAdds.entrySet().iterator();
        // With an edit context and an unfrozen target, items are appended and the track is
        // recorded. Otherwise they go to nextMainIndex, which steps insertIndex on the insert
        // track.
        while (addIter.hasNext()) {
            final Map.Entry entry = (Map.Entry) addIter.next();
            final Track destTrack = (Track) entry.getKey();
            final Iterator itemIter = ((List) entry.getValue()).iterator();
            while (itemIter.hasNext()) {
                final TrackItem remappedItem = (TrackItem) idRemapper.remap((TrackItem) itemIter.next());
                final UUID remappedId = remappedItem.getId();
                final TrackItem destItem = destTrack.findItem(remappedId);
                // An id already used by an item on the target gets a fresh random id so ids stay
                // unique there.
                if (destItem != null) {
                    remappedItem.setId(UUID.randomUUID());
                }
                ClipRegistry.register(remappedItem);
                if (editContext != null && !destTrack.isFrozen()) {
                    destTrack.appendItem(remappedItem);
                    editContext.record(destTrack);
                } else {
                    destTrack.insertItem(remappedItem, nextMainIndex(destTrack));
                }
                if (insertIds != null) {
                    // The item's clip is collected, not the item itself.
                    insertIds.add(remappedItem.getClip());
                }
            }
        }

        // Insert pending effect clips, giving them a new id where the id is already taken
        final Iterator effectAddIter = pendingEffectAdds.entrySet().iterator();
        while (effectAddIter.hasNext()) {
            final Map.Entry entry = (Map.Entry) effectAddIter.next();
            final Track destTrack = (Track) entry.getKey();
            final Iterator clipIter = ((List) entry.getValue()).iterator();
            while (clipIter.hasNext()) {
                // Effect clips always use insertClip at nextEffectIndex; with an edit context this
                // loop has nothing to do, because the queue was cleared above.
                final Clip remappedClip = (Clip) idRemapper.remap((Clip) clipIter.next());
                final UUID remappedUuid = remappedClip.getId();
                final Clip destClip = destTrack.findClip(remappedUuid);
                if (destClip != null) {
                    remappedClip.setId(UUID.randomUUID());
                }
                ClipRegistry.register(remappedClip);
                final int mergeIndex = nextEffectIndex(destTrack);
                destTrack.insertClip(remappedClip, mergeIndex);
                if (insertIds != null) {
                    insertIds.add(remappedClip);
                }
            }
        }
        // Runs only after every queued item is inserted, and is told whether an edit context is in
        // use.
        idRemapper.finish(editContext != null);

        // Set default routes where needed
        final Iterator routeIter = remapped.iterator();
        while (routeIter.hasNext()) {
            final TrackItem item = (TrackItem) routeIter.next();
            final Clip clip = item.getClip();
            if (clip.getRoute().getTarget() == null) {
                final Track parentTrack = clip.getParentTrack();
                assert Invariants.check(parentTrack != null);
                if (parentTrack != null) {
                    parentTrack.getDefaultClip().getRouteList().add(clip.getRoute());
                }
            }
        }

        // Create replacement mapping
        final Iterator mapIter = itemsToMap.iterator();
        // Queued items were never given a target while building, so mapping each one to its
        // remapped counterpart keeps the one-to-one rule.
        while (mapIter.hasNext()) {
            final TrackItem itemToMap = (TrackItem) mapIter.next();
            remapItem(itemToMap, idRemapper);
        }

        return new ReplacementMap(replacements);
    }

    /**
     * Gives the item the song's default routing if it has none.
     */
    private void ensureDefaultRouting(TrackItem item) {
        // Both a null routing and an empty one are replaced with the song's default routing, which
        // is expected to be non-empty.
        Routing itemRouting = item.getRouting();
        if (itemRouting == null || itemRouting.isEmpty()) {
            Routing defaultRouting = rootSong.getDefaultRouting();
            assert Invariants.check(defaultRouting != null);
            assert Invariants.check(!defaultRouting.isEmpty());
            item.setRouting(defaultRouting);
        }
    }

    /**
     * Maps the item's clip to the remapped item's clip, then recurses through a track's child
     * items and child clips so the whole subtree is mapped.
     */
    private void remapItem(TrackItem item, IdRemapper idRemapper) {
        TrackItem remappedItem = (TrackItem) idRemapper.remap(item);
        putMapping(item.getClip(), remappedItem.getClip());
        if (item instanceof Track) {
            for (final TrackItem childItem : (List<TrackItem>) ((Track) item).getChildren()) {
                remapItem(childItem, idRemapper);
            }
            for (final Clip childClip : (List<Clip>) ((Track) item).getChildClips()) {
                remapItem(childClip, idRemapper);
            }
        }
    }

    /**
     * Target track to the tracks and clips queued for insertion among its items.
     */
    private final Map pendingAdds = new HashMap();
    /**
     * Target track to the clips queued for insertion among its effect clips.
     */
    private final Map pendingEffectAdds = new HashMap();
}
