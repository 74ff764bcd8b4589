/*
 * A view that AssetCollectionHolder implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface AssetCollectionHolderLike {
    AssetCollectionLike getAssetCollection();
}
