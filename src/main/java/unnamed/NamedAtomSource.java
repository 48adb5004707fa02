package unnamed;

/** The gate provider under the name that atom plugins use. */
public class NamedAtomSource extends NamedGateProvider {
    public NamedAtomSource(final String name) {
        // Adds nothing; the name goes to the one gate the provider makes.
        super(name);
    }
}
