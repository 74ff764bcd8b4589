package app.messaging;

/**
 * A node with its image.
 */
public interface ThumbnailFields extends GraphQlNodeMarker {
    GraphQlTreeType getImage();
}
