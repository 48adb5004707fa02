/*
 * Adapter base for a document object: every as-view method returns one of two things, either the
 * result of copy() or the shared Descriptor.DEFAULT from getDescriptor(), and clone() returns
 * copy() too. Subclasses change what the descriptor-typed views see by overriding getDescriptor.
 */
package unnamed;

import com.drarovan.ramona.core.CopyResult;
import com.drarovan.ramona.core.Duplicable;
import com.drarovan.ramona.core.Cloner;

public abstract class AbstractDeviceBase extends Song
    implements com.drarovan.flt.document.core.iface.DocumentObject
{

    protected AbstractDeviceBase()
    {
    }

    public SongClone copy()
    {
        // The cast throws ClassCastException when the runtime object is not a SongClone, and a new
        // Cloner is made on each call.
        return new Cloner().cloneOf((SongClone) this);
    }

    public Descriptor getDescriptor()
    {
        return Descriptor.DEFAULT;
    }

    @Override
    public Node asNode()
    {
        return getDescriptor();
    }

    @Override
    public CopyResult asCopyResult()
    {
        return copy();
    }

    @Override
    public SongView asSongView()
    {
        return getDescriptor();
    }

    @Override
    public Song asSong()
    {
        return copy();
    }

    @Override
    public ModeKind asModeKind()
    {
        return getDescriptor();
    }

    @Override
    public ChainCopy asChainCopy()
    {
        return copy();
    }

    @Override
    public StateKind asStateKind()
    {
        return getDescriptor();
    }

    @Override
    public RouteCopy asRouteCopy()
    {
        return copy();
    }

    @Override
    public Duplicable asDuplicable()
    {
        return copy();
    }

    @Override
    public SlotKind asSlotKind()
    {
        return getDescriptor();
    }

    @Override
    public Object clone()
    {
        return copy();
    }

}
