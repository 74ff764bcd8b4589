package app.messaging;

/**
 * A GraphQL node with: tree.
 */
public interface MediaTreeHolderData extends GraphQlNodeMarker {
    MediaTreeNodeData getTree();
}
