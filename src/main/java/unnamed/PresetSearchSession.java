package unnamed;

/** A search of the presets of a device: the presets it found, their categories and creators. */
public class PresetSearchSession {
    /**
     * Each list is made once with the session and never replaced, so listeners stay attached.
     */
    private final PresetList presets = new PresetList();
    private final PresetCategories categories = new PresetCategories();
    private final PresetCreatorList creators = new PresetCreatorList();

    public PresetList getPresets() {
        return presets;
    }

    public PresetCategories getCategories() {
        return categories;
    }

    public PresetCreatorList getCreators() {
        return creators;
    }
}
