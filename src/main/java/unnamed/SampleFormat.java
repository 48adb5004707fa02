package unnamed;

/** The sample format of a parameter's unit. */
public enum SampleFormat {
    /**
     * Reordering changes the ordinals, which matters to anything that stores or compares these by
     * position.
     */
    INT16,
    INT24,
    FLOAT32
}
