/*
 * Routes every kind getter to getDefault and every copy method, clone included, to getSpecial, so
 * a subclass answers all of them by overriding those two methods.
 */
package unnamed;

public abstract class AbstractSharedBase extends ModelNode
    implements
    Shareable {
    protected AbstractSharedBase() {
        super();
    }

    /**
     * Final and empty, so a subclass cannot add setup work through this method.
     */
    protected final void initialize() {
    }

    /**
     * Every copyAs method and clone return this value unchanged; whether it is a fresh object
     * depends on the subclass.
     */
    public abstract SharedModelObject getSpecial();

    /**
     * Unless a subclass overrides this, it throws, and so does every kind getter below that
     * delegates to it.
     */
    public SharedKind getDefault() {
        throw new IllegalStateException();
    }

    @Override
    public ModelKind getModelKind() {
        return getDefault();
    }

    @Override
	public com.drarovan.ramona.core.CopyResult copyAsResult() {
        return getSpecial();
    }

    @Override
	public NodeKind getNodeKind() {
        return getDefault();
    }

    @Override
	public ModelNode copyAsNode() {
        return getSpecial();
    }

    @Override
	public ElementKind getElementKind() {
        return getDefault();
    }

    @Override
	public ModelElement copyAsElement() {
        return getSpecial();
    }

    @Override
	public ComponentKind getComponentKind() {
        return getDefault();
    }

    @Override
	public ModelComponent copyAsComponent() {
        return getSpecial();
    }

    @Override
	public PartKind getPartKind() {
        return getDefault();
    }

    @Override
	public ModelPart copyAsPart() {
        return getSpecial();
    }

    @Override
	public ItemKind getItemKind() {
        return getDefault();
    }

    @Override
	public ModelItem copyAsItem() {
        return getSpecial();
    }

    @Override
	public EntityKind getEntityKind() {
        return getDefault();
    }

    @Override
	public ModelEntity copyAsEntity() {
        return getSpecial();
    }

    @Override
	public com.drarovan.ramona.core.Duplicable copyAsDuplicable() {
        return getSpecial();
    }

    @Override
	public SlotKind getSlotKind() {
        return getDefault();
    }

    @Override
	public Object clone() {
        return getSpecial();
    }

}
