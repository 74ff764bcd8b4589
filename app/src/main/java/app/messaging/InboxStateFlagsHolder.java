/*
 * Wraps the node found by BaseModel2.getLinkedNode in an InboxStateFlags owner, or returns null
 * when no linked node exists.
 */
package app.messaging;

public final class InboxStateFlagsHolder extends BaseModel2 implements OwnerSource {
    @Override
    public ItemFlags getOwner() {
        ElementNode node = BaseModel2.getLinkedNode(this);
        return node != null ? new InboxStateFlags(node) : null;
    }

    public InboxStateFlagsHolder(ElementNode treeReader) {
        super(treeReader);
    }
}
