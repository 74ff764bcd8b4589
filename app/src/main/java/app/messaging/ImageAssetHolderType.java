package app.messaging;

/**
 * A GraphQL node with: image holder.
 */
public interface ImageAssetHolderType extends GraphQlNodeMarker {
    ImageAssetModelType getImageHolder();
}
