/*
 * Exposes one optional child as an ItemInfoHolder, returning null when the runtime finds no child
 * for the key and a fresh wrapper on each call otherwise.
 */
package app.messaging;

public final class ItemContainer3 extends BaseModel2 implements ItemContainerModel2 {
    public ItemContainer3(ElementNode root) {
        super(root);
    }

    @Override
    public ItemInfoHolderModel getItemInfoHolder() {
        ElementNode child = runtime.readChild(-1001679007);
        return child != null ? new ItemInfoHolder(child) : null;
    }
}
