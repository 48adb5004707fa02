package unnamed;

/**
 * A value that goes through three setup stages, one after the other. A stage called out of order
 * is refused. After the third stage the first may come again: the values are singletons, and a
 * second install into another registry runs their stages once more.
 */
public abstract class StagedValue {
    private final String label;
    private int stage;
    private int cycles;

    protected StagedValue(final String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    /** The stage reached in the current cycle: 0 before the first, then 1 to 3. */
    public int getStage() {
        return stage;
    }

    /** How many times the value has reached its third stage. */
    public int getCycles() {
        return cycles;
    }

    protected void advance(final int next) {
        // Allowed steps are 0 to 1, 1 to 2, 2 to 3 and 3 to 1; repeating a stage or going from 3
        // to 2 throws.
        if (next != stage + 1 && !(next == 1 && stage == 3)) {
            throw new IllegalStateException(label + ": stage " + next + " after stage " + stage);
        }
        stage = next;
        // The count grows on each arrival at stage 3, so two full installs give 2.
        if (next == 3) {
            cycles++;
        }
    }

    @Override
    public String toString() {
        return label;
    }
}
