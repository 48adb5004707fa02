package unnamed;

/** The assert helper under the name that the descriptors use. */
public final class DebugAssert extends Checks {
    /**
     * Private, so no instance is made from outside this class.
     */
    private DebugAssert() {
    }
}
