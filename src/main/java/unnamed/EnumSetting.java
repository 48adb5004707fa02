/*
 * A setting descriptor that keeps its allowed values, a default and a flags int, and passes its
 * name, id and owner class descriptor up to SettingDescriptor.
 */
package unnamed;

import java.util.List;

/** A setting that takes one of a list of values. */
public class EnumSetting extends SettingDescriptor {
    private final List values;
    private final Object defaultValue;
    private final int flags;

    public EnumSetting(final String name, final int id, final ClassDescriptor owner, final List values,
                       final Object defaultValue, final int flags) {
        super(name, id, owner);
        this.values = values;
        this.defaultValue = defaultValue;
        this.flags = flags;
    }

    public Object getDefault() {
        return defaultValue;
    }
}
