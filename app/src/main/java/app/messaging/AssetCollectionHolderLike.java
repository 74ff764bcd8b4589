package app.messaging;

/**
 * A GraphQL node with: asset collection.
 */
public interface AssetCollectionHolderLike extends GraphQlNodeMarker {
    AssetCollectionLike getAssetCollection();
}
