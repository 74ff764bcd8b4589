/*
 * Wraps the child under the key ProfileNode4 reads as its owner as an ItemListC, or returns null
 * when the node lacks it.
 */
package app.messaging;

public final class ItemHolder6 extends BaseModel2 implements ItemHolderProvider {

    @Override
    public ItemCollectionProvider getItem() {
        ElementNode e = node.getChildNode(-1122997398);
        return e == null ? null : new ItemListC(e);
    }

    public ItemHolder6(ElementNode node) {
        super(node);
    }
}
