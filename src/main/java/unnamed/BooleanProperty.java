/*
 * Holds a boolean setting's fixed attributes: name, id and owner go to SettingDescriptor, and the
 * other five are set once in final fields.
 */
package unnamed;

/** A boolean setting with its group, strength, key, default and flags. */
public class BooleanProperty extends SettingDescriptor {
    private final PropertyGroup group;
    private final Strength strength;
    private final String key;
    private final boolean defaultValue;
    private final int flags;

    public BooleanProperty(final String name, final int id, final ClassDescriptor owner, final PropertyGroup group,
                           final Strength strength, final String key, final boolean defaultValue, final int flags) {
        // The owner here is a ClassDescriptor, whereas BooleanSetting passes a SectionBase owner
        // to the same super constructor.
        super(name, id, owner);
        this.group = group;
        this.strength = strength;
        this.key = key;
        this.defaultValue = defaultValue;
        this.flags = flags;
    }

    public boolean getDefault() {
        return defaultValue;
    }
}
