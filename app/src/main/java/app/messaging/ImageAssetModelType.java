package app.messaging;

/**
 * A GraphQL node with: image.
 */
public interface ImageAssetModelType extends GraphQlNodeMarker {
    GraphQlTreeType getImage();
}
