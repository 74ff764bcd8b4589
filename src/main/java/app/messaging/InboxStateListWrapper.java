/*
 * Top of the inbox-state chain: the node from BooleanStringHelper.getNestedTree becomes an
 * InboxStateListHolder, and a missing node gives null instead of a holder.
 */
package app.messaging;

public final class InboxStateListWrapper extends BaseModel2 implements NodeListSource {
    @Override
    public NodeListHolder4 getNodeListHolder() {
        ElementNode node = BooleanStringHelper.getNestedTree(this);
        return node != null ? new InboxStateListHolder(node) : null;
    }

    public InboxStateListWrapper(ElementNode treeReader) {
        super(treeReader);
    }
}
