/*
 * Exposes the tree under one numeric field key as an ItemListNode13, returning null when the peer
 * has no tree there.
 */
package app.messaging;

public final class ItemListHolder15
extends BaseModel2
implements ItemListHolderInterface {
    @Override
    public ItemListNodeInterface getItemList() {
        ElementNode child = this.peer.getTreeField(-1122997398);
        if (child == null) {
            return null;
        }
        return new ItemListNode13(child);
    }

    public ItemListHolder15(ElementNode tree) {
        super(tree);
    }
}
