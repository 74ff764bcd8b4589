/*
 * Returns the node's child, found by BaseModel2.getChildNode, as an Item7, or null when there is
 * no child.
 */
package app.messaging;

public final class ItemHolder12 extends BaseModel2 implements ItemHolderApi {
    @Override
    public ItemApi getItem() {
        ElementNode childNode = BaseModel2.getChildNode(this);
        if (childNode != null) {
            return new Item7(childNode);
        }
        return null;
    }

    public ItemHolder12(ElementNode node) {
        super(node);
    }
}
