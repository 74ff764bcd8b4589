/*
 * Wraps a tree node and exposes a PaymentHolder built on the node ReactionEntry.getNodeField
 * returns, or null when it returns none.
 */
package app.messaging;

public final class PaymentEntry extends ReactionEntry implements ParticipantListWrapper {

    @Override
    public ParticipantListHolder getParticipantListWrapper() {
        ElementNode node = ReactionEntry.getNodeField(this);
        return node != null ? new PaymentHolder(node) : null;
    }

    public PaymentEntry(ElementNode treeNode) {
        super(treeNode);
    }
}
