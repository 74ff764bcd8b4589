/*
 * Wraps the optional link-list child as LinkList11 on every getLinkList call, or returns null when
 * the node is absent.
 */
package app.messaging;

public final class LinkListHolder7 extends BaseModel implements LinkListHolderData {
    @Override
    public Entries3 getLinkList() {
        ElementNode linkListNode = this.modelRuntime.getTreeValue(-997623412);
        if (linkListNode != null) {
            return new LinkList11(linkListNode);
        }
        return null;
    }

    public LinkListHolder7(ElementNode rootNode) {
        super(rootNode);
    }
}
