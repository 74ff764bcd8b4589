/*
 * Wraps the node from MessagingUiHelpers.getUserNode as PagedItems2, returning null when that
 * helper finds none.
 */
package app.messaging;

public final class PagedItemsNode extends BaseModel2 implements PagedItemsNodeLike {
    @Override
    public PagedItemsLike getPagedItemsNode() {
        ElementNode userNode = MessagingUiHelpers.getUserNode(this);
        if (userNode != null) {
            return new PagedItems2(userNode);
        }
        return null;
    }

    public PagedItemsNode(ElementNode elementNode) {
        super(elementNode);
    }
}
