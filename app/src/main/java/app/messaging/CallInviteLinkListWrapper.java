/*
 * Returns the node of one field wrapped as a CallInviteLinkList, or null when the field has no
 * node, so callers must check for null.
 */
package app.messaging;

public final class CallInviteLinkListWrapper extends BaseModel2 implements MediaListHolder5 {
    @Override
    public MediaListProvider getMediaList() {
        ElementNode node = realm.getNodeField(318006550);
        if (node == null) return null;
        return new CallInviteLinkList(node);
    }

    public CallInviteLinkListWrapper(ElementNode realm){
        super(realm);
    }

}
