/*
 * Wraps the child under the key ArticleNode uses for its details as an ItemHolder6, yielding null
 * when that child is absent.
 */
package app.messaging;

public final class ItemContainer2 extends BaseModel2 implements ItemContainerProvider {

    @Override
    public ItemHolderProvider getItemHolder() {
        ElementNode e = node.getChildNode(1862304409);
        return e == null ? null : new ItemHolder6(e);
    }

    public ItemContainer2(ElementNode node) {
        super(node);
    }
}
