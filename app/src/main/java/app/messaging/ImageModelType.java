package app.messaging;

/**
 * A GraphQL node with: image.
 */
public interface ImageModelType extends GraphQlNodeMarker {
    GraphQlTreeType getImage();
}
