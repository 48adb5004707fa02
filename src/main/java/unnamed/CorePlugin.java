package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * A labelled plugin of a document builder: it holds its registered values and atoms in the order
 * they were added, the plugins it depends on, and the definitions applied to it.
 */
public abstract class CorePlugin {
    private final String label;
    /**
     * Each list keeps the order of adding; the getters hand out read-only views.
     */
    private final List<CoreEntry> values = new ArrayList<>();
    private final List<CommonAtom> atoms = new ArrayList<>();
    private final List<CorePlugin> dependencies = new ArrayList<>();
    /**
     * Null until DocumentBuilder.addPlugin sets it.
     */
    private DocumentBuilder registry;
    /**
     * Null until applyEnumDefinitions is called.
     */
    private Properties definitions;
    private final Settings settings = new Settings();

    protected CorePlugin(final String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Duplicates are kept, so a value registered twice is listed twice.
     */
    protected void register(final CoreEntry value) {
        values.add(value);
    }

    protected void addAtom(final CommonAtom atom) {
        atoms.add(atom);
    }

    /** A missing dependency means that its install was skipped, so null is refused. */
    protected void addDependency(final CorePlugin plugin) {
        if (plugin == null) {
            throw new IllegalArgumentException(label + ": missing dependency");
        }
        dependencies.add(plugin);
    }

    /**
     * A read-only view that shows later registrations but cannot be changed through it.
     */
    public List<CoreEntry> getValues() {
        return Collections.unmodifiableList(values);
    }

    public List<CommonAtom> getAtoms() {
        return Collections.unmodifiableList(atoms);
    }

    public List<CorePlugin> getDependencies() {
        return Collections.unmodifiableList(dependencies);
    }

    /** The builder that this plugin was added to; set by DocumentBuilder.addPlugin. */
    public DocumentBuilder getRegistry() {
        return registry;
    }

    void setRegistry(final DocumentBuilder registry) {
        this.registry = registry;
    }

    /**
     * Every plugin uses the one shared DefinitionSource unless a subclass overrides this.
     */
    protected DefinitionSource getDefinitionSource() {
        return DefinitionSource.INSTANCE;
    }

    /**
     * Replaces any definitions applied before; passing null makes getDefinitions return null
     * again.
     */
    protected void applyEnumDefinitions(final Properties definitions) {
        this.definitions = definitions;
    }

    public Settings getSettings() {
        return settings;
    }

    /** The definitions applied to this plugin, or null if none were. */
    public Properties getDefinitions() {
        return definitions;
    }
}
