package unnamed;

/** A processor definition that makes its parts; configuring it makes its default part. */
public abstract class ProcessorBase extends DefinitionBase {
    private Part defaultPart;

    protected void configure() {
        // Until configure runs, getDefaultPart returns null.
        defaultPart = createDefault();
    }

    public Part getDefaultPart() {
        return defaultPart;
    }

    /** The part for a count of n. */
    protected abstract Part createPart(int n);

    protected abstract Part createDefault();
}
