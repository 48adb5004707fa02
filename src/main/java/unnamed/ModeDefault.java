package unnamed;

/** The one kind of the copyable document nodes. */
public final class ModeDefault implements BaseKind, ItemKind, ValueKind, ModeKind, StateKind, SlotKind {
    /**
     * The only instance, since the constructor is private, so comparing by identity is enough.
     */
    public static final ModeDefault DEFAULT = new ModeDefault();

    private ModeDefault() {
    }
}
