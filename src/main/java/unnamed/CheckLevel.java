package unnamed;

/** The severities under the names that atom stores use. */
public interface CheckLevel {
    /**
     * The same constant as Severity.MAJOR, so the two compare equal.
     */
    Severity MAJOR = Severity.MAJOR;
}
