/*
 * Reads the child node that must match the MessengerCallInviteLink type name and wraps it as a
 * NodeHolderWrapper. Returns null when no such node is present.
 */
package app.messaging;

public final class CallInviteLinkInfo extends BaseModel2 implements ReactionRoot {
    @Override
    public ReactionOwner getReactionOwner() {
        ElementNode node = realm.getNamedNodeField("MessengerCallInviteLink", 1978605940);
        if (node == null) return null;
        return new NodeHolderWrapper(node);
    }
    public CallInviteLinkInfo(ElementNode realm){
        super(realm);
    }
}
