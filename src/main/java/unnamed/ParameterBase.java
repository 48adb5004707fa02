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
        setupBase();
    }

    protected void markChanged() {
        changed = true;
    }
}
