package unnamed;

/**
 * A value that a core plugin registers; the plugin drives it through Ked, Ax and BDt in that order.
 */
public class CoreEntry extends StagedValue {
    public CoreEntry(final String label) {
        super(label);
    }

    /**
     * Each step advances to its own stage: Ked to 1, Ax to 2, BDt to 3.
     */
    public void Ked() {
        advance(1);
    }

    public void Ax() {
        advance(2);
    }

    public void BDt() {
        advance(3);
    }
}
