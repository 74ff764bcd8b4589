package app.messaging;

/**
 * Reads child nodes that many data models share.
 */
public final class NodeShortcuts {
    private static final int CONTENT = 951530617; // "content".hashCode()
    private static final int NODE = 3386882; // "node".hashCode()

    private NodeShortcuts() {
    }

    /** The model's "content" child node, or null when the tree has none. */
    public static ElementNode readContentNode(BaseModel model) {
        return model.tree == null ? null : model.tree.getNode(CONTENT);
    }

    /** An edge model's "node" child, the node the edge leads to, or null when there is none. */
    public static ElementNode readEdgeNode(BaseModel model) {
        return model.tree == null ? null : model.tree.getNode(NODE);
    }
}
