package unnamed;

import com.drarovan.ramona.core.Duplicable;
import java.util.ArrayList;
import java.util.List;

/**
 * The song of a document: its main track, whose tree holds every track and clip, its controls, and
 * its kind and copy views.
 */
public abstract class Song extends Duplicable implements ChainCopy, RouteCopy {
    private final List controls = new ArrayList();
    /**
     * Made with every song, so a song never starts without a main track.
     */
    private Track mainTrack = Track.create();
    private boolean readOnly;
    private boolean automationEnabled;
    private Object laneSource;

    protected Song() {
        // Runs in the Song constructor, before the body of any subclass constructor.
        mainTrack.setOwner(null, this);
    }

    public Track getMainTrack() {
        return mainTrack;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isAutomationEnabled() {
        return automationEnabled;
    }

    public Object getLaneSource() {
        return laneSource;
    }

    /** Routes to the main track. */
    public Routing getDefaultRouting() {
        // A new Routing on each call; it is not empty as long as mainTrack is non-null.
        return new Routing(mainTrack);
    }

    /**
     * The tracks and clips of the song in tree order: each track, then its main items, then its
     * effect clips; default clips only when asked for.
     */
    public List getTrackList(final boolean withDefaultClips) {
        final List list = new ArrayList();
        addTree(mainTrack, withDefaultClips, list);
        return list;
    }

    private static void addTree(final Track track, final boolean withDefaultClips, final List list) {
        list.add(track);
        if (withDefaultClips) {
            // The default clip comes right after its track and ahead of that track's children.
            list.add(track.getDefaultClip());
        }
        for (TrackItem item : track.getChildren()) {
            if (item instanceof Track) {
                // Recursion goes as deep as the tracks are nested.
                addTree((Track) item, withDefaultClips, list);
            } else {
                list.add(item);
            }
        }
        // Child clips come after all children and subtrees, so a track's effect clips follow its
        // nested tracks.
        list.addAll(track.getChildClips());
    }

    /** The control properties that the node types add to the song. */
    public List getControls() {
        // The live list, not a copy, so callers that add controls change the song's own list.
        return controls;
    }

    public abstract SongView asSongView();

    public abstract Song asSong();

    public abstract ModeKind asModeKind();

    public abstract ChainCopy asChainCopy();

    public abstract StateKind asStateKind();

    public abstract RouteCopy asRouteCopy();

    public abstract Duplicable asDuplicable();

    public abstract SlotKind asSlotKind();
}
