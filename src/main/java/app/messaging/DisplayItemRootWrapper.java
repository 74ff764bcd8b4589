/*
 * ContinuationHelper selects the child node from this wrapper; a non-null child becomes a
 * DisplayItemHolderWrapper, otherwise null.
 */
package app.messaging;

public final class DisplayItemRootWrapper extends BaseModel2 implements DisplayItemRoot {
    public DisplayItemRootWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public DisplayItemHolder getChild() {
        ElementNode child = ContinuationHelper.getChildNode(this);
        if (child == null) {
            return null;
        }
        return new DisplayItemHolderWrapper(child);
    }
}
