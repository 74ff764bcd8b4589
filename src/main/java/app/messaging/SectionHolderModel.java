/*
 * getItemList wraps the keyed child as a SectionListModel and yields null when it is absent;
 * StickerHolderModel returns instances of this class.
 */
package app.messaging;

public final class SectionHolderModel extends BaseModel2 implements ItemsContainer {
    public SectionHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public ItemListHolder2 getItemList() {
        ElementNode treeNode = this.modelRuntime.getTreeNode(-1777999798);
        if (treeNode != null) {
            return new SectionListModel(treeNode);
        }
        return null;
    }
}
