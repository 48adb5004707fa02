package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the installed plugins in the order they were added; a plugin is found by its label.
 */
public class DocumentBuilder {
    private final List<CorePlugin> plugins = new ArrayList<>();

    /** The plugin with the given label, or null if none was added. */
    public CorePlugin findPlugin(final String label) {
        // The first match wins: if two plugins share a label, the one added earlier is found.
        for (CorePlugin plugin : plugins) {
            if (plugin.getLabel().equals(label)) {
                return plugin;
            }
        }
        return null;
    }

    /**
     * Sets the plugin's registry to this builder, replacing any builder it had before.
     */
    public void addPlugin(final CorePlugin plugin) {
        plugins.add(plugin);
        plugin.setRegistry(this);
    }

    public List<CorePlugin> getPlugins() {
        return Collections.unmodifiableList(plugins);
    }
}
