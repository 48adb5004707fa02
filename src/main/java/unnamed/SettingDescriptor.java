package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A setting of a class descriptor: its name, its numeric id, the descriptor it belongs to and
 * the properties put on it.
 */
public abstract class SettingDescriptor {
    private final String name;
    private final int id;
    private final ClassDescriptor owner;
    /**
     * A later put under the same key replaces the earlier value.
     */
    private final Map<String, Object> properties = new HashMap<>();

    protected SettingDescriptor(final String name, final int id, final ClassDescriptor owner) {
        this.name = name;
        this.id = id;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public ClassDescriptor getOwner() {
        return owner;
    }

    public void putProperty(final String key, final Object value) {
        properties.put(key, value);
    }

    public Object getProperty(final String key) {
        // Returns null both for an absent key and for a key that was put with a null value.
        return properties.get(key);
    }
}
