/*
 * Wraps a tree node and exposes a nested participant holder as a PaymentInfo, or null when the
 * child field is absent.
 */
package app.messaging;

public final class PaymentHolder extends ReactionEntry implements ParticipantListHolder {

    @Override
    public ParticipantHolder getParticipantList() {
        ElementNode node = tree.getTreeField(3619493);
        return node != null ? new PaymentInfo(node) : null;
    }

    public PaymentHolder(ElementNode treeNode) {
        super(treeNode);
    }
}
