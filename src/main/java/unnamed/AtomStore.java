package unnamed;

/** Checks a condition and reports it when it is false; the answer is the condition itself. */
public interface AtomStore {
    /**
     * Checks.check passes an empty message, so implementations cannot count on one.
     */
    boolean check(String key, Severity severity, boolean condition, String message);
}
