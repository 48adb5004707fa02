package unnamed;

import com.drarovan.ramona.core.Duplicable;
import java.util.UUID;

/**
 * An item of a song's track tree: a track or a clip, owned by the track it sits in. It is known by
 * its id, and it lies inside each of its owners: its tracks and, at the top, its song.
 */
public abstract class TrackItem extends Duplicable {
    /**
     * A new random id for each item; setId can replace it.
     */
    private UUID id = UUID.randomUUID();
    private int position;
    private boolean automated;
    private Routing routing;
    /**
     * Every item owns its meta from the start, so a copy of the item copies the meta too.
     */
    private ItemMeta meta = owned(new ItemMeta());

    /** Makes the part owned by this item, so that a copy of the item copies it too. */
    protected final <T extends Duplicable> T owned(final T part) {
        // Returns the same part, so a field initializer can create the part and take ownership in
        // one step.
        part.setOwner(null, this);
        return part;
    }

    public UUID getId() {
        return id;
    }

    public void setId(final UUID id) {
        this.id = id;
    }

    public Song getSong() {
        // Walks up through all owners, so an item in nested tracks still finds its song; returns
        // null when the item has no song.
        for (Duplicable owner = getOwner(); owner != null; owner = owner.getOwner()) {
            if (owner instanceof Song) {
                return (Song) owner;
            }
        }
        return null;
    }

    public Track getParentTrack() {
        // Looks only at the direct owner; returns null at the top of the tree or when the item has
        // no owner.
        return getOwner() instanceof Track ? (Track) getOwner() : null;
    }

    /** Whether this item lies inside the other, a track or a song. */
    public boolean isRelatedTo(final Object other) {
        // Strict: an item is not related to itself.
        for (Duplicable owner = getOwner(); owner != null; owner = owner.getOwner()) {
            if (owner == other) {
                return true;
            }
        }
        return false;
    }

    public boolean isClip() {
        return this instanceof Clip;
    }

    /** Whether the item sits in its track's main list, the list whose items a merge copies. */
    public boolean isCopy() {
        // True for a track, since getTrackType of a track always returns MAIN_TRACK.
        return getTrackType() == TrackType.MAIN_TRACK;
    }

    /** Whether the item is one of its track's effect clips, which a merge moves. */
    public boolean isMove() {
        return getTrackType() == TrackType.EFFECT_TRACK;
    }

    public abstract TrackType getTrackType();

    /** The clip that stands for this item: a clip itself, a track's default clip. */
    public abstract Clip getClip();

    public ItemMeta getMeta() {
        return meta;
    }

    public boolean isAutomated() {
        return automated;
    }

    public void setAutomated(final boolean automated) {
        this.automated = automated;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(final int position) {
        this.position = position;
    }

    public Routing getRouting() {
        return routing;
    }

    public void setRouting(final Routing routing) {
        this.routing = routing;
    }
}
