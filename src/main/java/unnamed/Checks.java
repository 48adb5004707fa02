package unnamed;

/**
 * The assert helper: returns its condition and reports a false one under "checks".
 */
public class Checks {
    private static final FeatureGate GATE = new NamedGateProvider("checks").gate();

    protected Checks() {
    }

    public static boolean check(final boolean condition) {
        return GATE.check("check", Severity.MAJOR, condition, "");
    }
}
