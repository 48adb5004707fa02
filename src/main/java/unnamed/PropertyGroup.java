package unnamed;

/** The group that a property descriptor belongs to. */
public final class PropertyGroup {
    /**
     * The only instance; the private constructor allows no other group.
     */
    public static final PropertyGroup DEFAULT_GROUP = new PropertyGroup();

    private PropertyGroup() {
    }
}
