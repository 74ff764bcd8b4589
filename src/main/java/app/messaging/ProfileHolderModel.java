/*
 * Finds its child through ContinuationHelper.getTreeNode on this model, not by a key, and wraps it
 * in ProfileModel5 or returns null.
 */
package app.messaging;

public final class ProfileHolderModel extends BaseModel2 implements ProfileHolderProvider {
    @Override
    final public ProfileProvider getProfileHolder ( ) {
        ElementNode rope = (ElementNode) ContinuationHelper.getTreeNode(this);
        return (ElementNode) rope != null?(new ProfileModel5((ElementNode) rope) ) :null;
    }

    public ProfileHolderModel(ElementNode node ) {
        super(node);
    }

}
