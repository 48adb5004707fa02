package unnamed;

/** Whether the copies that a merge inserts keep the ids of their originals or get new ones. */
public enum MergeMode {
    /**
     * Copies carry their originals' ids; NEW_IDS gives each copy its own.
     */
    KEEP_IDS,
    NEW_IDS
}
