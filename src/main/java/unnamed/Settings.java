package unnamed;

/** The settings of a plugin: the registry that class descriptors register in. */
public final class Settings {
    /**
     * Made along with the settings; every call returns this same registry.
     */
    private final DescriptorRegistry registry = new DescriptorRegistry();

    public DescriptorRegistry getRegistry() {
        return registry;
    }
}
