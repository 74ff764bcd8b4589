/*
 * Exposes one child as an ItemList29, with no null branch, so a wrapper is always returned.
 */
package app.messaging;

public final class PrimaryItemListOwner extends BaseModel2 implements ActionSourceK {
    public PrimaryItemListOwner(ElementNode root) {
        super(root);
    }

    @Override
    public ItemListModel6 getPrimaryItems() {
        return new ItemList29(MessagingHelpers2.getNonNullChild(runtime, -1637396561));
    }
}
