package unnamed;

/** Where a node type is used: the root of a document. */
public class NodeContext {
    private final Root root;

    public NodeContext(final Root root) {
        // The root is fixed for the life of the context; another root needs a new context.
        this.root = root;
    }

    public Root getRoot() {
        return root;
    }
}
