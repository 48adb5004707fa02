package unnamed;

/**
 * A parameter of a definition: it acts on its target at its node index, and it is marked once it
 * has changed.
 */
public abstract class ParameterBase extends DefinitionBase {
    protected Object target;
    protected int nodeIndex;
    protected boolean changed;

    protected void initialize() {
        // Subclasses call this when they are created, before finishInit.
        setupBase();
    }

    /** Hands the parameter the target it acts on and its node index, as its creator knows them. */
    public void setTarget(final Object target, final int nodeIndex) {
        this.target = target;
        this.nodeIndex = nodeIndex;
    }

    protected void markChanged() {
        // Nothing shown here clears the mark once it is set.
        changed = true;
    }
}
