package unnamed;

/** Hands out one gate that reports under the given name. */
public class NamedGateProvider implements GateProvider, AtomSource {
    private final FeatureGate gate;

    public NamedGateProvider(final String name) {
        gate = new FeatureGate(name);
    }

    @Override
    public FeatureGate gate() {
        return gate;
    }

    @Override
    public AtomStore getStore() {
        // The store is the same gate object that gate() returns, not a second one.
        return gate;
    }
}
