/*
 * Wraps the child tree under a fixed key as an ItemWithLinkList, or returns null when that child
 * is absent.
 */
package app.messaging;

public final class OptionalItemWithLinkList
    extends BaseModel2
    implements GroupContainerAlt
{
    @Override
    public ListHolderBeta getGroupList() {
        ElementNode node = this.node.getTree(1959494868);
        if (node != null) {
            return new ItemWithLinkList(node);
        }

        return null;
    }

    public OptionalItemWithLinkList(ElementNode node) {
        super(node);
    }
}
