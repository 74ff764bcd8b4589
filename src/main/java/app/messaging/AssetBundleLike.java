/*
 * A view that AssetBundle implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AssetBundleLike {
    AssetWrapperHolderLike getAssetBundleNode();
}
