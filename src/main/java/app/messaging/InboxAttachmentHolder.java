/*
 * Wraps the keyed child in an InboxAttachmentList, or returns null when absent;
 * InboxPage.getFooter returns this holder.
 */
package app.messaging;

public final class InboxAttachmentHolder extends BaseModel2 implements LinkEdgeHolder {
    @Override
    public LinkEdgeList getAttachmentList() {
        ElementNode node = this.treeReader.getNode(-1359371054);
        return node != null ? new InboxAttachmentList(node) : null;
    }

    public InboxAttachmentHolder(ElementNode treeReader) {
        super(treeReader);
    }
}
