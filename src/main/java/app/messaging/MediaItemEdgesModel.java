package app.messaging;

/**
 * A GraphQL node with: media item edges.
 */
public interface MediaItemEdgesModel extends GraphQlNodeMarker {
    MediaItemEdgeWrapperModel getMediaItemEdges();
}
