package app.messaging;

/**
 * A GraphQL node with: tree.
 */
public interface VideoEdgeData extends GraphQlNodeMarker {
    VideoTreeData getTree();
}
