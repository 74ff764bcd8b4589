package app.messaging;

/**
 * A GraphQL node with: media item node.
 */
public interface MediaItemEdgeWrapperModel extends GraphQlNodeMarker {
    MediaItemContainerModel getMediaItemNode();
}
