package app.messaging;

/**
 * A GraphQL node with: edge list.
 */
public interface EdgeListContainerHolder extends GraphQlNodeMarker {
    EdgeListHolder getEdgeList();
}
