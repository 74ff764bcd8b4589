/*
 * Wraps the keyed child in an InboxStateList, or returns null if absent; reached from
 * InboxStateListWrapper and leading to the per-item flags.
 */
package app.messaging;

public final class InboxStateListHolder extends BaseModel2 implements NodeListHolder4 {
    @Override
    public NodeList4 getNodeList() {
        ElementNode node = this.treeReader.getNode(829236308);
        return node != null ? new InboxStateList(node) : null;
    }

    public InboxStateListHolder(ElementNode treeReader) {
        super(treeReader);
    }
}
