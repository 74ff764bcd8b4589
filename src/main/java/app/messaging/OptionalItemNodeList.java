/*
 * Wraps the child tree under a fixed key as an ItemNodeList, or returns null when that child is
 * absent, so callers must check for null.
 */
package app.messaging;

public final class OptionalItemNodeList
    extends BaseModel2
    implements GroupContainer
{
    @Override
    public ListHolderAlt getGroupItems() {
        ElementNode node = this.node.getTree(-1571217106);
        if (node != null) {
            return new ItemNodeList(node);
        }

        return null;
    }

    public OptionalItemNodeList(ElementNode node) {
        super(node);
    }
}
