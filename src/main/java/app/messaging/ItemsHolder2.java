/*
 * Wraps the child from MessagingUiHelpers.getUserNode as a ListItemNodeList2, returning null when
 * that child is absent.
 */
package app.messaging;

public final class ItemsHolder2 extends BaseModel2 implements PageListHolder2 {
    @Override
    public PageList3 getPageList() {
        ElementNode node = MessagingUiHelpers.getUserNode(this);
        if (node == null) {
            return null;
        }
        return new ListItemNodeList2(node);
    }

    public ItemsHolder2(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
