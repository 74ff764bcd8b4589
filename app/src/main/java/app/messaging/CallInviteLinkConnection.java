/*
 * Always wraps the node from requireNode as a CallInviteLinkListWrapper. Unlike the neighbouring
 * holders, this getter has no null branch.
 */
package app.messaging;

public final class CallInviteLinkConnection extends BaseModel2 implements MediaListOwner {
    @Override
    public MediaListHolder5 getMediaListHolder() {
        ElementNode node = NodeUtils.requireNode(realm, -2091116559);
        return new CallInviteLinkListWrapper(node);

    }

    public CallInviteLinkConnection(ElementNode realm){
        super(realm);
    }
}
