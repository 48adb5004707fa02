package unnamed;

/** The one kind of the shared model objects. */
public final class SharedKind
    implements ModelKind, NodeKind, ElementKind, ComponentKind, PartKind, ItemKind, EntityKind, SlotKind {
    /**
     * One instance with a private constructor, so kinds can be compared with ==.
     */
    public static final SharedKind INSTANCE = new SharedKind();

    private SharedKind() {
    }
}
