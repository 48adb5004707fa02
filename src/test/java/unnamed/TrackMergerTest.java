/*
 * Checks merging a selection from a song into a destination track or clip. Each result maps every
 * selected source clip to the destination clip it becomes. That is either an existing clip with
 * the same id, found when ids are kept, or a new copy placed in the destination. The tests also
 * cover clips shifted by position within one song, refusing to merge a track into itself or into a
 * track inside it, and insertion at an index in selection order. The last two cover merging by
 * track type and folding default clips into the target's default clip.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class TrackMergerTest {
    /**
     * With KEEP_IDS, selected clips can match destination items by id. With NEW_IDS, the copy
     * shown at 242 gets an id different from its source.
     */
    private final MergeOptions keepIds = new MergeOptions(MergeMode.KEEP_IDS);
    private final MergeOptions newIds = new MergeOptions(MergeMode.NEW_IDS);

    /**
     * clipIn adds through appendItem and effectIn through insertClip. They fill different lists:
     * at 281 a clipIn clip leaves getClipCount at 0, and at 322 effectIn clips show up in
     * getChildClips.
     */
    private static Clip clipIn(final Track track) {
        final Clip clip = Clip.create();
        track.appendItem(clip);
        return clip;
    }

    private static Clip effectIn(final Track track) {
        final Clip clip = Clip.create();
        track.insertClip(clip, track.getClipCount());
        return clip;
    }

    /**
     * The merge results are cast to ReplacementMap to read the mapping from each source clip to
     * its destination clip.
     */
    private static Map<Clip, Clip> replacements(final MergeResult result) {
        return ((ReplacementMap) result).getReplacements();
    }

    @Test
    void mergeMapsMatchedClipsAndCopiesTheRest() throws MergeException {
        final SongClone source = SongClone.create();
        final SongClone destination = SongClone.create();
        final Clip matched = clipIn(source.getMainTrack());
        final Clip twin = clipIn(destination.getMainTrack());
        // Sharing the id makes the merge map matched onto the existing twin instead of copying it.
        twin.setId(matched.getId());
        final Selection both = new Selection(source, List.of(matched));
        assertEquals(Map.of(matched, twin),
            replacements(TrackMerger.merge(both, matched, destination.getMainTrack(), keepIds, null)));

        final Clip unmatched = clipIn(source.getMainTrack());
        // With no twin and NEW_IDS, a copy is made in the destination's main track while the
        // source clip stays where it was.
        final Map<Clip, Clip> copied = replacements(TrackMerger.merge(new Selection(source, List.of(unmatched)),
            unmatched, destination.getMainTrack(), newIds, null));
        final Clip copy = copied.get(unmatched);
        assertSame(destination.getMainTrack(), copy.getParentTrack());
        assertNotEquals(unmatched.getId(), copy.getId());
        assertSame(source.getMainTrack(), unmatched.getParentTrack());

        final Track inner = Track.create();
        destination.getMainTrack().appendItem(inner);
        // Merging a track into itself throws, and so does merging the main track into inner, which
        // lies inside it.
        assertThrows(MergeException.class, () -> TrackMerger.merge(new Selection(destination, List.of(inner)),
            inner, inner, keepIds, null));
        assertThrows(MergeException.class, () -> TrackMerger.merge(new Selection(destination,
            List.of(destination.getMainTrack())), destination.getMainTrack(), inner, keepIds, null));
    }

    @Test
    void clipsOfOneSongAreShiftedByPosition() throws MergeException {
        final SongClone song = SongClone.create();
        final Track track = Track.create();
        song.getMainTrack().appendItem(track);
        final Clip c0 = clipIn(track);
        final Clip c1 = clipIn(track);
        final Clip c2 = clipIn(track);
        final Clip c3 = clipIn(track);
        // Each clip moves by its offset from the anchor c0 onto the target c2: c0 maps to c2, and
        // c1, one further on, maps to c3.
        assertEquals(Map.of(c0, c2, c1, c3),
            replacements(TrackMerger.merge(new Selection(song, List.of(c0, c1)), c0, c2, keepIds, null)));
    }

    @Test
    void aMatchedMoveIsNotAlsoInserted() throws MergeException {
        final SongClone source = SongClone.create();
        final SongClone destination = SongClone.create();
        final Track sub = Track.create();
        destination.getMainTrack().appendItem(sub);
        final Clip target = clipIn(sub);
        final Clip effectTarget = effectIn(destination.getMainTrack());
        final Clip clip = clipIn(source.getMainTrack());
        final Clip effect = effectIn(source.getMainTrack());
        clip.setId(target.getId());
        effect.setId(effectTarget.getId());
        // clip and effect both match existing items by id, so they map onto target and
        // effectTarget. Nothing new goes into sub's clip list.
        final Map<Clip, Clip> result = replacements(TrackMerger.merge(new Selection(source, List.of(clip, effect)),
            clip, sub, keepIds, null));
        assertEquals(Map.of(clip, target, effect, effectTarget), result);
        assertEquals(0, sub.getClipCount());
    }

    @Test
    void anInsertedItemDoesNotKeepTheIdOfAMappedOne() throws MergeException {
        final SongClone source = SongClone.create();
        final SongClone destination = SongClone.create();
        final Track track = destination.getMainTrack();
        final Clip existing = clipIn(track);
        final Clip first = clipIn(source.getMainTrack());
        final Track other = Track.create();
        source.getMainTrack().appendItem(other);
        final Clip second = clipIn(other);
        first.setId(existing.getId());
        second.setId(existing.getId());
        // first and second share existing's id. first takes existing, so second is copied with a
        // fresh id instead.
        final Map<Clip, Clip> result = replacements(TrackMerger.merge(new Selection(source, List.of(first, second)),
            first, track, keepIds, null));
        assertSame(existing, result.get(first));
        assertNotEquals(existing.getId(), result.get(second).getId());
    }

    @Test
    void itemsGoInAtTheIndexInSelectionOrder() throws MergeException {
        final SongClone song = SongClone.create();
        final Track from = Track.create();
        final Track into = Track.create();
        song.getMainTrack().appendItem(from);
        song.getMainTrack().appendItem(into);
        final Clip old0 = clipIn(into);
        final Clip old1 = clipIn(into);
        final Clip a = clipIn(from);
        final Clip b = clipIn(from);
        final List<Clip> inserted = new ArrayList<>();
        // a and b go in at index 1, between old0 and old1, in selection order. The list collects
        // the new items, and with KEEP_IDS the copy of a keeps a's id.
        TrackMerger.mergeIntoTrack(new Selection(song, List.of(a, b)), into, 1, keepIds, inserted, null);
        assertEquals(List.of(old0, inserted.get(0), inserted.get(1), old1), into.getChildren());
        assertEquals(a.getId(), inserted.get(0).getId());

        final Clip e = effectIn(from);
        final List<Clip> effects = new ArrayList<>();
        // The collected effect clips equal into's whole clip list.
        TrackMerger.mergeByTrackType(new Selection(song, List.of(e)), into, TrackType.EFFECT_TRACK, -1, keepIds,
            effects, null);
        assertEquals(effects, into.getChildClips());
        // A plain clip is refused for DEFAULT_CLIP. Merging the main track, which holds into, into
        // into is refused as well.
        assertThrows(MergeException.class, () -> TrackMerger.mergeByTrackType(new Selection(song, List.of(a)), into,
            TrackType.DEFAULT_CLIP, 0, keepIds, null, null));
        assertThrows(MergeException.class, () -> TrackMerger.mergeIntoTrack(new Selection(song,
            List.of(song.getMainTrack())), into, 0, keepIds, null, null));
    }

    @Test
    void clipsFoldIntoTheDefaultClipOfTheTrack() throws MergeException {
        final SongClone song = SongClone.create();
        final Track first = Track.create();
        final Track second = Track.create();
        final Track into = Track.create();
        song.getMainTrack().appendItem(first);
        song.getMainTrack().appendItem(second);
        song.getMainTrack().appendItem(into);
        clipIn(into);
        // Both source tracks' default clips map onto into's default clip rather than being copied.
        // The clip added at 338 is not used as a target.
        final Selection defaults = new Selection(song, List.of(first.getDefaultClip(), second.getDefaultClip()));
        final Map<Clip, Clip> result = replacements(TrackMerger.mergeIntoTrackNoList(defaults, into, 0, keepIds, null));
        assertSame(into.getDefaultClip(), result.get(first.getDefaultClip()));
        assertSame(into.getDefaultClip(), result.get(second.getDefaultClip()));
    }
}
