package unnamed;

/**
 * The assert helper: returns its condition and reports a false one under "checks". Its logger
 * takes the errors that the code logs instead of throwing.
 */
public class Checks {
    private static final FeatureGate GATE = new NamedGateProvider("checks").gate();
    public static final ErrorLog logger = new ErrorLog("checks");

    protected Checks() {
    }

    public static boolean check(final boolean condition) {
        // Every check goes under the key "check" with an empty message; the answer is the
        // condition.
        return GATE.check("check", Severity.MAJOR, condition, "");
    }
}
