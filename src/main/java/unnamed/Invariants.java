package unnamed;

/** The assert helper under the name that the definitions use. */
public final class Invariants extends Checks {
    private Invariants() {
    }

    /**
     * Gives whatever check returns for the condition, under this name.
     */
    public static boolean isValid(final boolean condition) {
        return check(condition);
    }
}
