package unnamed;

/** The kind of the slot containers; its key names their list of children. */
public final class ContainerType implements ModelKind, SlotKind {
    /**
     * The only instance; the private constructor allows no other.
     */
    public static final ContainerType INSTANCE = new ContainerType();
    /**
     * Strong, so the field owns the children it refers to.
     */
    private static final FieldDescriptor CHILDREN = new FieldDescriptor("children", Strength.STRONG);

    private ContainerType() {
    }

    public FieldDescriptor getKey() {
        return CHILDREN;
    }
}
