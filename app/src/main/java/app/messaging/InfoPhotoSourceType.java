package app.messaging;

/**
 * A GraphQL node with: image.
 */
public interface InfoPhotoSourceType extends GraphQlNodeMarker {
    GraphQlTreeType getImage();
}
