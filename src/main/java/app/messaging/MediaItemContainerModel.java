package app.messaging;

/**
 * A GraphQL node with: media item edge.
 */
public interface MediaItemContainerModel extends GraphQlNodeMarker {
    MediaItemWrapperModel getMediaItemEdge();
}
