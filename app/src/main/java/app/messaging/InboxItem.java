/*
 * Represents one inbox item with a badge list, a title string and an optional InboxLink, each
 * under its own key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class InboxItem extends BaseModel2 implements InboxItemNode {
    @Override
    public ImmutableList getBadges() {
        // The list comes straight from getNodeList, without wrapping elements in model classes as
        // the other list getters do.
        return this.treeReader.getNodeList(75977604);
    }

    @Override
    public String getTitle() {
        return this.treeReader.getString(-1840544998);
    }

    @Override
    public InboxLinkNode getLink() {
        ElementNode node = this.treeReader.getNode(883555422);
        return node != null ? new InboxLink(node) : null;
    }

    public InboxItem(ElementNode treeReader) {
        super(treeReader);
    }
}
