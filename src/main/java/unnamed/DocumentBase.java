/*
 * An abstract duplicable document object that is itself a ChainKind, ChainCopy and RouteCopy.
 * Subclasses supply accessors for the object's item, value, chain, mode, state and slot kinds, its
 * copy views and its owning document.
 */
package unnamed;

import com.drarovan.ramona.core.Duplicable;

/** A document object, with its kind and copy views. */
public abstract class DocumentBase extends Duplicable implements ChainKind, ChainCopy, RouteCopy {
    public abstract ItemKind itemKind();

    public abstract DocumentBase document();

    public abstract ValueKind valueKind();

    public abstract ChainKind chainKind();

    public abstract ModeKind modeKind();

    public abstract ChainCopy chainCopy();

    public abstract StateKind stateKind();

    public abstract RouteCopy routeCopy();

    public abstract Duplicable duplicable();

    public abstract SlotKind slotKind();
}
