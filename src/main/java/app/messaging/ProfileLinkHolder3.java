/*
 * Wraps the node obtained through requireNode as a ProfileLinkList2 on each call. This class never
 * returns null.
 */
package app.messaging;

public final class ProfileLinkHolder3 extends BaseModel2 implements ProfileLinkHolderModel {
    @Override
    public ProfileLinkListModel getProfileLinkList() {
        final ElementNode node = NodeUtils.requireNode(realm, 1359943809);
        return new ProfileLinkList2(node);
    }

    public ProfileLinkHolder3(ElementNode realm){
        super(realm);
    }
}
