package unnamed;

import com.drarovan.ramona.core.CopyResult;
import com.drarovan.ramona.core.Duplicable;

/** The song of a document, with its kind and copy views. */
public abstract class Song extends Duplicable implements ChainCopy, RouteCopy {
    public abstract SongView asSongView();

    public abstract Song asSong();

    public abstract ModeKind asModeKind();

    public abstract ChainCopy asChainCopy();

    public abstract StateKind asStateKind();

    public abstract RouteCopy asRouteCopy();

    public abstract Duplicable asDuplicable();

    public abstract SlotKind asSlotKind();
}
