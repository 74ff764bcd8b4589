package app.messaging;

/**
 * A GraphQL node with: edge.
 */
public interface MediaTreeEdgeData extends GraphQlNodeMarker {
    MediaTreeHolderData getEdge();
}
