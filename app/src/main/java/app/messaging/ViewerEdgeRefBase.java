package app.messaging;

/**
 * A GraphQL node with: node ref.
 */
public interface ViewerEdgeRefBase extends GraphQlNodeMarker {
    ViewerEdge2 asNodeRef();
}
