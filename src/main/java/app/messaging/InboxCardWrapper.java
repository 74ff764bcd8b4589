/*
 * Uses MessagingUiHelpers.getEdgeHolderNode to find its child and wraps it in an InboxCardHolder,
 * returning null when the helper finds none.
 */
package app.messaging;

public final class InboxCardWrapper extends BaseModel2 implements ShareableEdgeWrapper {
    @Override
    public ShareableEdgeHolder getCardHolder() {
        ElementNode node = MessagingUiHelpers.getEdgeHolderNode(this);
        return node != null ? new InboxCardHolder(node) : null;
    }

    public InboxCardWrapper(ElementNode treeReader) {
        super(treeReader);
    }
}
