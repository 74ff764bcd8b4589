package app.messaging;

/**
 * A GraphQL node with: tree.
 */
public interface ChildTreeHolderData extends GraphQlNodeMarker {
    ChildTreeData getTree();
}
