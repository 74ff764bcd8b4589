/*
 * Wraps the child tree under a fixed key as a WrappedPlaceholderNode, or returns null when that
 * child is absent.
 */
package app.messaging;

public final class OptionalWrappedPlaceholderNode
    extends BaseModel2
    implements ItemContainer4
{
    @Override
    public ItemHolder3 getItemHolder() {
        ElementNode node = this.node.getTree(1970489247);
        if (node != null) {
            return new WrappedPlaceholderNode(node);
        }

        return null;
    }

    public OptionalWrappedPlaceholderNode(ElementNode node) {
        super(node);
    }
}
