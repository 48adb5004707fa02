package unnamed;

import com.drarovan.ramona.core.Duplicable;

/** A control node known by its node id, which also carries a packed value. */
public class ParameterNode extends Duplicable {
    private int nodeId;

    protected ParameterNode() {
    }

    public static ParameterNode create(final int nodeId) {
        final ParameterNode node = new ParameterNode();
        // The id is set before finishInit, so it is in place when initialization completes.
        node.nodeId = nodeId;
        node.finishInit();
        return node;
    }

    public int getNodeId() {
        return nodeId;
    }

    /**
     * Replaces the whole id, mask bits included; Packing.pack keeps the mask when only the value
     * changes.
     */
    public void setRaw(final int nodeId) {
        this.nodeId = nodeId;
    }
}
