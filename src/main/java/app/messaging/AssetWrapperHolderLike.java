/*
 * A view that AssetWrapperHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AssetWrapperHolderLike {
    AssetCollectionWrapperLike getAssetWrapperNode();
}
