/*
 * Exposes the child under one fixed key as an ItemInfo, always returning a new wrapper with no
 * null branch.
 */
package app.messaging;

public final class ItemInfoHolder extends BaseModel2 implements ItemInfoHolderModel {
    public ItemInfoHolder(ElementNode root) {
        super(root);
    }

    @Override
    public ItemInfoModel getItemInfo() {
        return new ItemInfo(MessagingHelpers2.getNonNullChild(runtime, 1656994517));
    }
}
