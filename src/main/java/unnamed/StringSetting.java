/*
 * Describes one string setting of a section. Name, id and owner go to the base descriptor, while
 * the default value, format, length range and flags are kept in final fields, of which only the
 * default has a getter.
 */
package unnamed;

/** A string setting of a section, with its default, its length range and flags. */
public class StringSetting extends SettingDescriptor {
    private final String defaultValue;
    private final Object format;
    private final int minLength;
    private final int maxLength;
    private final int flags;

    public StringSetting(final String name, final int id, final SectionBase owner, final String defaultValue,
                         final Object format, final int minLength, final int maxLength, final int flags) {
        super(name, id, owner);
        this.defaultValue = defaultValue;
        this.format = format;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.flags = flags;
    }

    public String getDefault() {
        return defaultValue;
    }
}
