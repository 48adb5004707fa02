package unnamed;

/** How grave a failed check is. */
public enum Severity {
    /**
     * The only constant, so every failed check is graded MAJOR.
     */
    MAJOR
}
