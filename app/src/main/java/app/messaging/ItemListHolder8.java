/*
 * Wraps the node found by ContinuationHelper.getInnerNode as a ContactItemContainerListHolder.
 * Returns null if the helper finds none.
 */
package app.messaging;

public final class ItemListHolder8 extends BaseModel2 implements SessionListOwner {
    @Override
    public SessionListHolder2 getSessionListHolder() {
        ElementNode node = ContinuationHelper.getInnerNode(this);
        if (node == null) return null;
        return new ContactItemContainerListHolder(node);
    }

    public ItemListHolder8(ElementNode realm){
        super(realm);
    }
}
