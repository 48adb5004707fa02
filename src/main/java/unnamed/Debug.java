package unnamed;

/** The assert helper of the stores, with the reporter that their errors go to. */
public final class Debug extends Checks {
    /**
     * Static, so every store reports to this one reporter.
     */
    public static final ErrorReporter errorReporter = new ErrorReporter();

    /**
     * Private, so no instance is made from outside.
     */
    private Debug() {
    }
}
