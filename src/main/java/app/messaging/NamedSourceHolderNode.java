/*
 * Wraps the item node found by BaseModel2.getItemNode as a NamedSourceNodeImpl, or returns null
 * when there is none.
 */
package app.messaging;

public final class NamedSourceHolderNode extends BaseModel2 implements NamedSourceHolderParent {
    @Override
    public NamedSourceParent getItem() {
        ElementNode node = BaseModel2.getItemNode(this);
        if (node != null) {
            return new NamedSourceNodeImpl(node);
        }
        return null;
    }

    public NamedSourceHolderNode(ElementNode node) {
        super(node);
    }
}
