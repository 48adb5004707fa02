/*
 * NodeIds keeps two counters, node ids and shader ids, and each call steps one of them by one. The
 * test checks that the node, shader and tertiary predicates tell the results apart.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NodeIdsTest {
    @Test
    void nodeAndShaderIdsAreToldApart() {
        final int node = NodeIds.next();
        final int shader = NodeIds.nextShaderId();
        assertEquals(node + 1, NodeIds.next());
        assertEquals(shader + 1, NodeIds.nextShaderId());
        assertTrue(NodeIds.isNodeId(node));
        assertFalse(NodeIds.isShaderId(node));
        assertTrue(NodeIds.isShaderId(shader));
        assertFalse(NodeIds.isNodeId(shader));
        assertFalse(NodeIds.isTertiaryId(node) || NodeIds.isTertiaryId(shader));
        // Neither id alone is tertiary, but combining a node id and a shader id with bitwise OR
        // gives one.
        assertTrue(NodeIds.isTertiaryId(node | shader));
    }
}
