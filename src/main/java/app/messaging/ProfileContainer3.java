/*
 * Returns the profile-list child as a ProfileListModel, or null when that node is absent, and
 * creates a new wrapper per call.
 */
package app.messaging;

public final class ProfileContainer3 extends BaseModel2 implements ProfileContainerHolder3 {
    @Override
    public final ProfileListHolder getProfileList() {
        ElementNode node = modelRuntime.getNode(-664008627);
        if (node != null) {
            return new ProfileListModel(node);
        }
        return null;
    }

    public ProfileContainer3(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
