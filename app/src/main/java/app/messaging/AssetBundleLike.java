package app.messaging;

/**
 * A GraphQL node with: asset bundle node.
 */
public interface AssetBundleLike extends GraphQlNodeMarker {
    AssetWrapperHolderLike getAssetBundleNode();
}
