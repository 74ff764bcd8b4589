package app.messaging;

/**
 * A GraphQL node with: edge.
 */
public interface LinkTargetEdgeData extends GraphQlNodeMarker {
    LinkTargetHolderData getEdge();
}
