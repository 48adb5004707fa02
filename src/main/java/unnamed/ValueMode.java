package unnamed;

/** Whether a control value is taken as it is or as a step from the current one. */
public enum ValueMode {
    ABSOLUTE,
    /**
     * The control value is a step from the current value, not a new value.
     */
    RELATIVE
}
