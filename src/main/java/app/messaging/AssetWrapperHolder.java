/*
 * Exposes the optional child under one key as an AssetCollectionWrapper; CountedItemBundle reads a
 * child under the same key.
 */
package app.messaging;

public final class AssetWrapperHolder extends BaseModel2 implements AssetWrapperHolderLike {
    @Override
    public AssetCollectionWrapperLike getAssetWrapperNode() {
        ElementNode node = this.node.getNode(92645877);
        if (node != null) {
            return new AssetCollectionWrapper(node);
        }
        return null;
    }

    public AssetWrapperHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
