/*
 * Wraps one field's node as a CallInviteLinkConnection, which leads down through the list wrapper
 * to each CallInviteLinkWrapper. Returns null when the field is empty.
 */
package app.messaging;

public final class CallInviteLinkConnectionWrapper extends BaseModel2 implements MediaListRoot {
    @Override
    public MediaListOwner getMediaListOwner() {
        ElementNode node = realm.getNodeField(62142547);
        if (node == null) return null;
        return new CallInviteLinkConnection(node);
    }

    public CallInviteLinkConnectionWrapper(ElementNode realm){
        super(realm);
    }
}
