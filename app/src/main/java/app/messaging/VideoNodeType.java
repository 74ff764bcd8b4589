package app.messaging;

/**
 * A GraphQL node with: video holder.
 */
public interface VideoNodeType extends GraphQlNodeMarker {
    VideoModelType getVideoHolder();
}
