/*
 * Top of the chain to SectionListModel: getItemsContainer locates its child through
 * ContinuationHelper.getChildNode rather than by a key, and returns null when none is found.
 */
package app.messaging;

public final class StickerHolderModel extends BaseModel2 implements ItemsContainerHolder {
    public StickerHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public ItemsContainer getItemsContainer() {
        ElementNode childNode = ContinuationHelper.getChildNode(this);
        if (childNode != null) {
            return new SectionHolderModel(childNode);
        }
        return null;
    }
}
