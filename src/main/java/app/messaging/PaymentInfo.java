/*
 * Wraps a tree node whose participants result comes from a shared cached-result unwrapping helper.
 */
package app.messaging;

public final class PaymentInfo extends ReactionEntry implements ParticipantHolder {

    @Override
    public ChildResult getParticipants() {
        return AppHelpers.unwrapCachedResult(this);
    }

    public PaymentInfo(ElementNode treeNode) {
        super(treeNode);
    }
}
