/*
 * Reads profile data from the wrapped node. Nickname and bio come straight from keyed string
 * fields, display name and location come from helper calls, and the avatar is an optional child
 * tree wrapped as LinkUriLeaf.
 */
package app.messaging;

public final class ProfileLeaf extends BaseModel2 implements ProfileView {

     @Override
     public String getNickname() {
        return reader.getStringField(-1126520037);
    }

     @Override
     public String getDisplayName() {
        return ProfileHelpers.getDisplayName(this);
    }

     @Override
     public LinkUriView getAvatar() {
         ElementNode uriNode = reader.getTreeField(-724044987);

        return uriNode !=null? new LinkUriLeaf(uriNode):null;
    }

     @Override
     public String getBio() {
        return reader.getStringField(337895802);
    }

     @Override
     public String getLocation() {
        return MessengerUtils.getAvatarUrl(this);
    }


    public ProfileLeaf(ElementNode node) {
        super(node);
    }
}
