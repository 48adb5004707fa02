package unnamed;

/**
 * Starts the program: installs the plugins into a registry, creates the song and adds the hardware
 * controller's default controls to it, registers the class descriptors (the note mapping among the
 * note mappings' defaults, the others in the core plugin's settings), builds the look and feel, and
 * lists the plugins, the song's controls and the core plugin's descriptors.
 */
public final class Main {
    public static void main(final String[] args) {
        final PluginRegistry registry = new PluginRegistry();
        // Installed before anything reads the registry; the closing loop lists only the plugins
        // installed here.
        FloatCommonAtoms.install(registry);
        final SongClone song = SongClone.create();
        // The context, built on this song, is set before the default controls are added, so they
        // go to this song.
        HardwareController.INSTANCE.setContext(new NodeContext(new Root(song)));
        HardwareController.INSTANCE.addDefaultControls();
        FilterSection.INSTANCE.register();
        HardwareController.INSTANCE.register();
        ManualNoteMapping.INSTANCE.register();
        // Built before the button style singletons are initialized.
        final DefaultLookAndFeel lookAndFeel = DefaultLookAndFeel.create();
        PushButtonStyles.INSTANCE.initialize();
        PushToggleButtonStyles.INSTANCE.initialize();
        for (CorePlugin plugin : registry.getPlugins()) {
            System.out.println(plugin.getLabel() + ": " + plugin.getValues().size() + " values, "
                + plugin.getAtoms().size() + " atoms");
        }
        System.out.println("look and feel: " + lookAndFeel.getStyles().size() + " styles");
        final StringBuilder controls = new StringBuilder("song controls:");
        for (Object control : song.getControls()) {
            // Each control is cast to StyleProperty; a control of any other kind stops the
            // program.
            final StyleProperty property = (StyleProperty) control;
            controls.append(' ').append(property.getName()).append(" (").append(property.getId()).append(')');
        }
        System.out.println(controls);
        for (ClassDescriptor descriptor : CoreEnumRegistrar.getInstance().getSettings().getRegistry().getDescriptors()) {
            System.out.println("registered: " + descriptor.getName());
        }
    }
}
