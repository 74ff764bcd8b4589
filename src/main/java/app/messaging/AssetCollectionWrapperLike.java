/*
 * A view that AssetCollectionWrapper implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface AssetCollectionWrapperLike {
    AssetCollectionHolderLike getAssetWrapper();
}
