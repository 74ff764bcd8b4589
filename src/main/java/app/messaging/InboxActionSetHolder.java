/*
 * Exposes the node returned by MessengerUtils.getSecondaryTree as an InboxActionSet avatar,
 * returning null when that helper yields no node.
 */
package app.messaging;

public final class InboxActionSetHolder extends BaseModel2 implements AvatarSource3 {
    @Override
    public ItemActions getAvatar() {
        ElementNode node = MessengerUtils.getSecondaryTree(this);
        return node != null ? new InboxActionSet(node) : null;
    }

    public InboxActionSetHolder(ElementNode treeReader) {
        super(treeReader);
    }
}
