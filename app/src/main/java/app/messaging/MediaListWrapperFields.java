package app.messaging;

/**
 * A GraphQL node with: edge list.
 */
public interface MediaListWrapperFields extends GraphQlNodeMarker {
    app.messaging.MediaListHolderFields getEdgeList();
}
