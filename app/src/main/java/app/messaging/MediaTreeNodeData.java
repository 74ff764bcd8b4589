package app.messaging;

/**
 * A GraphQL node with: tree.
 */
public interface MediaTreeNodeData extends GraphQlNodeMarker {
    MediaTreeData getTree();
}
