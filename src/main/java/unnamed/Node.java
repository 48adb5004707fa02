package unnamed;

import com.drarovan.ramona.core.CopyResult;
import com.drarovan.ramona.core.Duplicable;
import java.util.List;

/**
 * The descriptor of a node type: it makes the nodes, adds its list properties to a list of
 * controls, and reads and writes a node's lists by property id. A subclass answers its own ids and
 * passes every other one here, and the base knows no list of its own, so each accessor refuses the
 * id. The context is set from outside: the document root whose song holds the controls.
 */
public abstract class Node extends ClassDescriptor {
    private NodeContext context;

    protected Node(final String name, final int oid) {
        super(name, oid);
    }

    public NodeContext getContext() {
        return context;
    }

    public void setContext(final NodeContext context) {
        this.context = context;
    }

    /** Adds the properties of this node type to the controls of the context's song. */
    public void addDefaultControls() {
        // A context must be set first; with none, getContext() returns null and this line throws.
        addControls(getContext().getRoot().getSong().getControls());
    }

    /**
     * Adds nothing here; a subclass adds its own list properties.
     */
    protected void addControls(final List list) {
    }

    /**
     * Appends the property as given, with no check for duplicates.
     */
    public void addProperties(final StyleProperty property, final List list) {
        list.add(property);
    }

    /** Drops what the node type has built; the base has built nothing. */
    public void reset() {
    }

    public abstract Class getNodeClass();

    /**
     * For a node type, the state class is the node class.
     */
    @Override
    public Class getStateClass() {
        return getNodeClass();
    }

    /**
     * Writable unless a subclass says otherwise.
     */
    public boolean isReadOnly() {
        return false;
    }

    /**
     * The kind is the descriptor's name.
     */
    public String getKind() {
        return getName();
    }

    protected abstract Duplicable createNodeBase();

    protected void setControlList(final CopyResult node, final int id, final List list) {
        // Every id that reaches the base is unknown, so this and each list accessor below throw
        // whatever unknownField builds for the id.
        throw unknownField(id);
    }

    public List getControlList(final CopyResult node, final int id) {
        throw unknownField(id);
    }

    public int getSize(final CopyResult node, final int id) {
        throw unknownField(id);
    }

    public Duplicable getControlAt(final CopyResult node, final int id, final int index) {
        throw unknownField(id);
    }

    public int indexOf(final CopyResult node, final int id, final Duplicable control) {
        throw unknownField(id);
    }

    protected void setControlAt(final CopyResult node, final int id, final Duplicable control, final int index) {
        throw unknownField(id);
    }

    protected void setControlAtWithFlag(final CopyResult node, final int id, final Duplicable control, final int index,
                                        final boolean flag) {
        throw unknownField(id);
    }

    protected void clearControls(final CopyResult node, final int id) {
        throw unknownField(id);
    }

    protected void setOptionValue(final CopyResult node, final int id, final OptionValue value) {
        throw unknownField(id);
    }

    protected void setAlternateValue(final CopyResult node, final int id, final OptionValue value) {
        throw unknownField(id);
    }
}
