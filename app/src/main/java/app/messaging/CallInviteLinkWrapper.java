/*
 * Wraps the node from one field as a CallInviteLinkInfo through getMediaList, and returns null
 * when the field is empty.
 */
package app.messaging;

public final class CallInviteLinkWrapper extends BaseModel2 implements ReactionRootProvider {
    @Override
    public ReactionRoot getMediaList() {
        ElementNode node = realm.getNodeField(-1136486680);
        if (node == null) return null;
        return new CallInviteLinkInfo(node);
    }

    public CallInviteLinkWrapper(ElementNode realm){
        super(realm);
    }

}
