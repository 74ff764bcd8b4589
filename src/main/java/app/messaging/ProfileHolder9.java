/*
 * Pairs an optional profile child, wrapped as ProfileLeaf and null when absent, with a boolean
 * flag read directly from this node; ListHolderA6 builds lists of these.
 */
package app.messaging;

public final class ProfileHolder9 extends BaseModel2 implements ProfileHolderView {

     @Override
     public ProfileView getProfile() {
         ElementNode profileNode = reader.getTreeField(23407941);

        return profileNode !=null? new ProfileLeaf(profileNode):null;
    }

     @Override
     public boolean isPrivate() {
        return reader.getBooleanField(1780605094);
    }


    public ProfileHolder9(ElementNode node) {
        super(node);
    }
}
