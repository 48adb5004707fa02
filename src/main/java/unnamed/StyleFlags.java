package unnamed;

/** The property group of the node types' list properties. */
final class StyleFlags {
    /**
     * The same group as PropertyGroup.DEFAULT_GROUP, not a separate group.
     */
    static final PropertyGroup DEFAULT = PropertyGroup.DEFAULT_GROUP;

    private StyleFlags() {
    }
}
