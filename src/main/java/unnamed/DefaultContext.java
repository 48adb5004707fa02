/*
 * A single shared node that passes "default_context" and 0 to Node, makes ParameterClone bases and
 * exposes one strong "value" field through getHardwareControls.
 */
package unnamed;

/** The descriptor of the observable parameters; its field holds their value mode. */
public final class DefaultContext extends Node implements Context, StateKind, SlotKind {
    public static final DefaultContext INSTANCE = new DefaultContext();
    private static final FieldDescriptor VALUE = new FieldDescriptor("value", Strength.STRONG);

    private DefaultContext() {
        super("default_context", 0);
    }

    public FieldDescriptor getHardwareControls() {
        return VALUE;
    }

    @Override
    public Class getNodeClass() {
        return ParameterClone.class;
    }

    @Override
    protected ParameterClone createNodeBase() {
        return ParameterClone.create();
    }

    /**
     * The context id is the node's oid, so the two always match.
     */
    @Override
    public long getId() {
        return getOid();
    }
}
