/*
 * Looks up one fixed-key child of the node and wraps it as DisplayItemWrapper, returning null when
 * the child is absent.
 */
package app.messaging;

public final class DisplayItemHolderWrapper extends BaseModel2 implements DisplayItemHolder {
    public DisplayItemHolderWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public DisplayItem getItem() {
        ElementNode child = this.node.getChildNode(-1253235398);
        if (child == null) {
            return null;
        }
        return new DisplayItemWrapper(child);
    }
}
