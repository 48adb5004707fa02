package unnamed;

/** A list property of a node type or style: the elements it holds and how it holds them. */
public class StyleProperty extends SettingDescriptor {
    private final PropertyGroup group;
    private final Strength strength;
    private final String elementName;
    private final int minCount;
    private final Object elementType;
    private final int flags;

    /**
     * The owner is the class descriptor of the node type or style, not a section; all values are
     * stored as given.
     */
    public StyleProperty(final String name, final int id, final ClassDescriptor owner, final PropertyGroup group,
                         final Strength strength, final String elementName, final int minCount,
                         final Object elementType, final int flags) {
        super(name, id, owner);
        this.group = group;
        this.strength = strength;
        this.elementName = elementName;
        this.minCount = minCount;
        this.elementType = elementType;
        this.flags = flags;
    }

    /**
     * The name of one element of the list, for example "style" for the tab style sets.
     */
    public String getElementName() {
        return elementName;
    }
}
