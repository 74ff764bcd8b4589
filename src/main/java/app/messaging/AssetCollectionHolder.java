/*
 * Wraps the child from ElementNode.getChildElement as an AssetCollection. The accessor returns
 * null when that helper finds no child.
 */
package app.messaging;

public final class AssetCollectionHolder extends BaseModel2 implements AssetCollectionHolderLike {
    @Override
    public AssetCollectionLike getAssetCollection() {
        ElementNode childElement = ContinuationHelper.getChildElement(this);
        if (childElement != null) {
            return new AssetCollection(childElement);
        }
        return null;
    }

    public AssetCollectionHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
