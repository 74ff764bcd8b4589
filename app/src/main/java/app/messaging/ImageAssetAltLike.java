package app.messaging;

/**
 * A GraphQL node with: image asset.
 */
public interface ImageAssetAltLike extends GraphQlNodeMarker {
    ImageAssetLike getImageAsset();
}
