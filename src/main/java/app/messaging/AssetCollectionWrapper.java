/*
 * Wraps the node from MessagingUiHelpers.getUserNode as an AssetCollectionHolder, one step in the
 * chain that leads down to AssetCollection.
 */
package app.messaging;

public final class AssetCollectionWrapper extends BaseModel2 implements AssetCollectionWrapperLike {
    @Override
    public AssetCollectionHolderLike getAssetWrapper() {
        ElementNode userNode = MessagingUiHelpers.getUserNode(this);
        if (userNode != null) {
            return new AssetCollectionHolder(userNode);
        }
        return null;
    }

    public AssetCollectionWrapper(ElementNode elementNode) {
        super(elementNode);
    }
}
