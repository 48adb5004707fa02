package unnamed;

/** The presets that a preset search found. */
public class PresetList extends ObservableList {
}
