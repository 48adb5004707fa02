package unnamed;

/**
 * The base of the definitions (effects, processors, row models, parameters): it is its own
 * context, known by its id, and its status holds once its base is set up and it is finished.
 */
public abstract class DefinitionBase implements Context {
    /**
     * Zero until setId is called.
     */
    private long id;
    private boolean setUp;
    private boolean finished;

    protected void setupBase() {
        setUp = true;
    }

    protected void finish() {
        finished = true;
    }

    /**
     * True only after both setupBase and finish have run, in either order.
     */
    public boolean getStatus() {
        return setUp && finished;
    }

    public void setId(final long id) {
        this.id = id;
    }

    @Override
    public long getId() {
        return id;
    }

    /**
     * A definition is its own context.
     */
    public Context getContext() {
        return this;
    }
}
