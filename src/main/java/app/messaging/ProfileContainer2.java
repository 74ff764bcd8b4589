/*
 * Holds a ProfileNode13 child through getCachedProfileContainerTree, which here takes no field
 * key, only the class and tag 519339462.
 */
package app.messaging;

public final class ProfileContainer2 extends GraphQLTreeNode implements LinkHolderType {
    public ProfileContainer2(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ActionHolderAlt getProfileContainer() {
        return (ActionHolderAlt) getCachedProfileContainerTree(ProfileNode13.class, 519339462);
    }
}
