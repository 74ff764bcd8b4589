package app.messaging;

/**
 * A GraphQL node with: video size.
 */
public interface VideoSizeHolderInterface extends GraphQlNodeMarker {
    requireNonNullMixed getVideoSize();
}
