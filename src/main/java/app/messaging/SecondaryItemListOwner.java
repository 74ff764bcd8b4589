/*
 * Exposes the child under one fixed key as an ItemList29; getSecondaryItems has no null branch of
 * its own.
 */
package app.messaging;

public final class SecondaryItemListOwner extends BaseModel2 implements ActionSourceL {
    public SecondaryItemListOwner(ElementNode root) {
        super(root);
    }

    @Override
    public ItemListModel6 getSecondaryItems() {
        return new ItemList29(MessagingHelpers2.getNonNullChild(runtime, -1637396561));
    }
}
