/*
 * Returns the child under a fixed key as a PlaceholderNode; it is fetched through getNonNullChild,
 * and the result is always a new wrapper, never null.
 */
package app.messaging;

public final class WrappedPlaceholderNode
    extends BaseModel2
    implements ItemHolder3
{
    @Override
    public AiBotItemMarkerAlt getItem() {
        ElementNode node = MessagingHelpers2.getNonNullChild(this.node, -1571203111);
        return new PlaceholderNode(node);
    }

    public WrappedPlaceholderNode(ElementNode node) {
        super(node);
    }
}
