package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The root of the class descriptors: a named class with an object id, its settings, its
 * properties and the registry it is registered in. The settings are gathered on first use, not in
 * the constructor, since a subclass builds them from fields that its static initializer sets.
 */
public abstract class ClassDescriptor extends CoreEntry {
    private final int oid;
    private final Map<String, Object> properties = new HashMap<>();
    private List settings;
    private DescriptorRegistry registry;

    protected ClassDescriptor(final String name, final int oid) {
        super(name);
        this.oid = oid;
    }

    public String getName() {
        return getLabel();
    }

    public int getOid() {
        return oid;
    }

    /** The plugin whose settings registry the descriptors register in: the core plugin. */
    public CorePlugin getCorePlugin() {
        return CoreEnumRegistrar.getInstance();
    }

    public void register() {
        // Uses the registry of CoreEnumRegistrar's plugin unless a subclass overrides
        // getCorePlugin.
        register(getCorePlugin().getSettings().getRegistry());
    }

    public void register(final DescriptorRegistry registry) {
        registry.add(this);
        // The registry is remembered only after add returns, so an add that throws leaves the
        // descriptor unregistered.
        this.registry = registry;
    }

    public void unregister() {
        // Calling this twice, or before register, does nothing.
        if (registry != null) {
            registry.remove(this);
            registry = null;
        }
    }

    protected void addSettings(final List list) {
    }

    protected void addSetting(final SettingDescriptor setting, final List list) {
        list.add(setting);
    }

    public List getSettings() {
        // Built on the first call and cached, so changes to the fields that addSettings reads are
        // not picked up after that.
        if (settings == null) {
            settings = new ArrayList();
            addSettings(settings);
        }
        // Callers get a read-only view; the cached list stays changeable inside this class.
        return Collections.unmodifiableList(settings);
    }

    public void putProperty(final String key, final Object value) {
        properties.put(key, value);
    }

    public Object getProperty(final String key) {
        return properties.get(key);
    }

    public abstract Class getStateClass();

    /** What a field accessor throws for an id that neither the subclass nor this class knows. */
    static IllegalArgumentException unknownField(final int numericId) {
        // For example, numericId 7 gives the message "unknown field 7".
        return new IllegalArgumentException("unknown field " + numericId);
    }
}
