package unnamed;

/** The copyable document node of the program. */
public class NodeCopy extends AbstractCopyable {
    protected NodeCopy() {
    }

    public static NodeCopy create() {
        final NodeCopy node = new NodeCopy();
        // The hook runs before finishInit, in this order for every node made through create.
        node.initHook();
        node.finishInit();
        return node;
    }
}
