/*
 * Root of an inbox page: header, section and footer each come from a different child lookup and
 * start their own wrapper chains, with null for any missing part.
 */
package app.messaging;

public final class InboxPage extends BaseModel2 implements InboxPageNode {
    @Override
    public ShareableEdgeWrapper getHeader() {
        ElementNode node = this.treeReader.getNode(3480);
        return node != null ? new InboxCardWrapper(node) : null;
    }

    @Override
    public InboxSectionNode getSectionList() {
        // The section node comes from BooleanStringHelper.getNestedTree, the same helper
        // InboxStateListWrapper uses, not from a keyed getNode lookup.
        ElementNode node = BooleanStringHelper.getNestedTree(this);
        return node != null ? new InboxSection(node) : null;
    }

    @Override
    public LinkEdgeHolder getFooter() {
        ElementNode node = this.treeReader.getNode(-787953502);
        return node != null ? new InboxAttachmentHolder(node) : null;
    }

    public InboxPage(ElementNode treeReader) {
        super(treeReader);
    }
}
