/*
 * Top of the asset chain: it wraps ContinuationHelper.getChildTree's result as an
 * AssetWrapperHolder, or returns null when there is no child.
 */
package app.messaging;

public final class AssetBundle extends BaseModel2 implements AssetBundleLike {
    @Override
    public AssetWrapperHolderLike getAssetBundleNode() {
        ElementNode childTree = ContinuationHelper.getChildTree(this);
        if (childTree != null) {
            return new AssetWrapperHolder(childTree);
        }
        return null;
    }

    public AssetBundle(ElementNode elementNode) {
        super(elementNode);
    }
}
