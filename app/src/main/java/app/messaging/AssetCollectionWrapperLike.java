package app.messaging;

/**
 * A GraphQL node with: asset wrapper.
 */
public interface AssetCollectionWrapperLike extends GraphQlNodeMarker {
    AssetCollectionHolderLike getAssetWrapper();
}
