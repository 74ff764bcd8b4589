/*
 * Wraps the child from BaseModel2.getChildTree as an ItemCollectionNode2, so each entry of
 * ItemListNode13's list reaches its fields through it; null when absent.
 */
package app.messaging;

public final class ItemCollectionHolder
extends BaseModel2
implements ItemCollectionHolderInterface {
    @Override
    public ItemCollectionNodeInterface getItemHolder() {
        ElementNode child = BaseModel2.getChildTree(this);
        if (child == null) {
            return null;
        }
        return new ItemCollectionNode2(child);
    }

    public ItemCollectionHolder(ElementNode tree) {
        super(tree);
    }
}
