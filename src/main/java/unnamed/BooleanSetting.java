package unnamed;

/** A boolean setting of a section, with its default and flags. */
public class BooleanSetting extends SettingDescriptor {
    private final boolean defaultValue;
    private final int flags;

    /**
     * Unlike BooleanProperty, the owner is a SectionBase and there is no group, strength or key.
     */
    public BooleanSetting(final String name, final int id, final SectionBase owner, final boolean defaultValue,
                          final int flags) {
        super(name, id, owner);
        this.defaultValue = defaultValue;
        this.flags = flags;
    }

    public boolean getDefault() {
        return defaultValue;
    }
}
