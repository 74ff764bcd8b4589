/*
 * Wraps the node from BaseModel2.getFirstChild in a StickerList2; the getter has no null
 * branch of its own.
 */
package app.messaging;

public final class StickerListHolder extends BaseModel2 implements ItemListHolderModel {
    public StickerListHolder(ElementNode root) {
        super(root);
    }

    @Override
    public ListItemsModel getItemList() {
        return new StickerList2(BaseModel2.getFirstChild(this));
    }
}
