package unnamed;

/**
 * Starts the program: installs the plugins into a registry, registers the class descriptors in
 * the core plugin's settings, and lists them.
 */
public final class Main {
    public static void main(final String[] args) {
        final PluginRegistry registry = new PluginRegistry();
        FloatCommonAtoms.install(registry);
        FilterSection.INSTANCE.register();
        for (CorePlugin plugin : registry.getPlugins()) {
            System.out.println(plugin.getLabel() + ": " + plugin.getValues().size() + " values, "
                + plugin.getAtoms().size() + " atoms");
        }
        for (ClassDescriptor descriptor : CoreEnumRegistrar.getInstance().getSettings().getRegistry().getDescriptors()) {
            System.out.println("registered: " + descriptor.getName());
        }
    }
}
