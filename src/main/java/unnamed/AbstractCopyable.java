/*
 * Gives a copyable document object a single source for its copy and kind accessors. Every
 * copy-style override (copyResult, document, chainKind, chainCopy, routeCopy, duplicable, clone)
 * returns duplicate(). Every kind-style override returns defaultKind(). A subclass therefore
 * changes all of them at once by overriding one of those two methods.
 */
package unnamed;

import com.drarovan.ramona.core.Cloner;
import com.drarovan.ramona.core.CopyResult;
import com.drarovan.ramona.core.Duplicable;

public abstract class AbstractCopyable extends DocumentBase implements Copyable {

    protected AbstractCopyable() {
        super();
    }

    protected final void initHook() {
    }

    /**
     * Casts this to NodeCopy before handing it to a new Cloner, so a concrete subclass that is not
     * a NodeCopy fails here with a ClassCastException.
     */
    public NodeCopy duplicate() {
        return new Cloner().cloneOf((NodeCopy) this);
    }

    /**
     * One constant answers every kind query, because each such accessor below returns this value.
     */
    public ModeDefault defaultKind() {
        return ModeDefault.DEFAULT;
    }

    @Override
    public BaseKind kind() {
        return defaultKind();
    }

    @Override
    public CopyResult copyResult() {
        return duplicate();
    }

    @Override
    public ItemKind itemKind() {
        return defaultKind();
    }

    @Override
    public DocumentBase document() {
        return duplicate();
    }

    @Override
    public ValueKind valueKind() {
        return defaultKind();
    }

    @Override
    public ChainKind chainKind() {
        return duplicate();
    }

    @Override
    public ModeKind modeKind() {
        return defaultKind();
    }

    @Override
    public ChainCopy chainCopy() {
        return duplicate();
    }

    @Override
    public StateKind stateKind() {
        return defaultKind();
    }

    @Override
    public RouteCopy routeCopy() {
        return duplicate();
    }

    @Override
    public Duplicable duplicable() {
        return duplicate();
    }

    @Override
    public SlotKind slotKind() {
        return defaultKind();
    }

    @Override
    public Object clone() {
        return duplicate();
    }
}
