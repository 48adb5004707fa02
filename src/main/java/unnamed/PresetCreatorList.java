package unnamed;

/** The creators of a preset search, after the "any" item. */
public class PresetCreatorList extends PresetCategories {
}
