package unnamed;

/**
 * An atom that FloatCommonAtoms adds; its plugin drives it through prepare, link and complete in
 * that order.
 */
public class CommonAtom extends StagedValue {
    public CommonAtom(final String label) {
        super(label);
    }

    /**
     * Each step advances to its own stage number, 1 to 3, in call order.
     */
    public void prepare() {
        advance(1);
    }

    public void link() {
        advance(2);
    }

    public void complete() {
        advance(3);
    }
}
