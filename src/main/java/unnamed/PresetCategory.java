package unnamed;

/** A category, or a creator, that presets can be filtered by. */
public class PresetCategory {
    private final String name;

    public PresetCategory(final String name) {
        // The name is the only data a category or creator carries.
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
