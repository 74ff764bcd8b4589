package app.messaging;

/**
 * A GraphQL node with: image.
 */
public interface ThumbnailModelType extends GraphQlNodeMarker {
    GraphQlTreeType getImage();
}
