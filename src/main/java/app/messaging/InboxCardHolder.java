/*
 * Wraps the keyed child in an InboxCardList, or returns null when the child is absent, linking
 * InboxCardWrapper to the card list.
 */
package app.messaging;

public final class InboxCardHolder extends BaseModel2 implements ShareableEdgeHolder {
    @Override
    public ShareableEdgeList getCardList() {
        ElementNode node = this.treeReader.getNode(-2134594768);
        return node != null ? new InboxCardList(node) : null;
    }

    public InboxCardHolder(ElementNode treeReader) {
        super(treeReader);
    }
}
