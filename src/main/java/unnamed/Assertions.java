package unnamed;

/** The assert helper under the name that the style descriptors use. */
public final class Assertions extends Checks {
    /**
     * Never instantiated; its static helpers are inherited from Checks.
     */
    private Assertions() {
    }
}
