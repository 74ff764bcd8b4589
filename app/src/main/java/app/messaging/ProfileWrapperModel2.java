/*
 * Wraps a ProfileModel7 reached through getTreeChild, so callers get to the inbox-group child in
 * two steps.
 */
package app.messaging;

public final class ProfileWrapperModel2 extends GraphQLTreeNode implements ProfileWrapperShape {
    public ProfileWrapperModel2(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ProfileShape getProfileHolder() {
        return (ProfileShape) getTreeChild(ProfileModel7.class, -259407138);
    }
}
