package app.messaging;

/**
 * A GraphQL node with: edge ref.
 */
public interface ViewerEdgeHolderBase extends GraphQlNodeMarker {
    ViewerEdgeRefBase asEdgeRef();
}
