/*
 * Stores a setting's unit, flags and bounds beside the name, id and owner kept by its base; of
 * these four, only min and max have getters.
 */
package unnamed;

/** An integer setting within min..max. */
public class IntSetting extends SettingDescriptor {
    private final Object unit;
    private final int flags;
    private final int min;
    private final int max;

    public IntSetting(final String name, final int id, final ClassDescriptor owner, final Object unit, final int flags,
                      final int min, final int max) {
        super(name, id, owner);
        this.unit = unit;
        this.flags = flags;
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
