package app.messaging;

/**
 * A GraphQL node with: edge.
 */
public interface ChildTreeEdgeData extends GraphQlNodeMarker {
    ChildTreeHolderData getEdge();
}
