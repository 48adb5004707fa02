package unnamed;

/** Starts the program: installs the plugins into a registry and lists them. */
public final class Main {
    public static void main(final String[] args) {
        final PluginRegistry registry = new PluginRegistry();
        FloatCommonAtoms.install(registry);
        for (CorePlugin plugin : registry.getPlugins()) {
            System.out.println(plugin.getLabel() + ": " + plugin.getValues().size() + " values, "
                + plugin.getAtoms().size() + " atoms");
        }
    }
}
