package app.messaging;

/**
 * A GraphQL node with: edge.
 */
public interface ChildWrapperData extends GraphQlNodeMarker {
    ChildEdgeData getEdge();
}
