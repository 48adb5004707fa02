package unnamed;

import com.drarovan.ramona.core.Duplicable;
import java.util.ArrayList;
import java.util.List;

/** The song of a document: its controls, and its kind and copy views. */
public abstract class Song extends Duplicable implements ChainCopy, RouteCopy {
    private final List controls = new ArrayList();

    /** The control properties that the node types add to the song. */
    public List getControls() {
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
