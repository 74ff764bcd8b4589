/*
 * Stand-in for the maker's UI component framework (not available): lookups among the node infos
 * that a resolve pass made.
 */
package app.messaging;

import java.util.List;

public final class Nodes {
    private Nodes() {
    }

    /** The node info made for the component with the given id, or null when there is none. */
    public static Builder4 findNode(List<Builder4> nodes, int componentId) {
        if (nodes != null) {
            for (Builder4 node : nodes) {
                if (node.componentId == componentId) {
                    return node;
                }
            }
        }
        return null;
    }
}
