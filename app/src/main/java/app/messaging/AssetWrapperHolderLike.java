package app.messaging;

/**
 * A GraphQL node with: asset wrapper node.
 */
public interface AssetWrapperHolderLike extends GraphQlNodeMarker {
    AssetCollectionWrapperLike getAssetWrapperNode();
}
