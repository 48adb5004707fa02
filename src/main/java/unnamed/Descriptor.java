/*
 * The one shared node that passes "song" and 0 to Node; its node class is SongClone, and each base
 * comes from SongClone.create.
 */
package unnamed;

/** The descriptor of the songs. */
public final class Descriptor extends Node implements SongView, ModeKind, StateKind, SlotKind {
    public static final Descriptor DEFAULT = new Descriptor();

    private Descriptor() {
        super("song", 0);
    }

    @Override
    public Class getNodeClass() {
        return SongClone.class;
    }

    @Override
    protected SongClone createNodeBase() {
        return SongClone.create();
    }
}
