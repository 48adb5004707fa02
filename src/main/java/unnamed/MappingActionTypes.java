package unnamed;

/** The property group of the mapping action settings. */
final class MappingActionTypes {
    /**
     * Mapping action settings use the shared default group, not a group of their own.
     */
    static final PropertyGroup DEFAULT = PropertyGroup.DEFAULT_GROUP;

    private MappingActionTypes() {
    }
}
