package unnamed;

/** A preset that a search found. */
public class PresetItem {
    private final String name;

    public PresetItem(final String name) {
        // The name is the only data a found preset carries.
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
