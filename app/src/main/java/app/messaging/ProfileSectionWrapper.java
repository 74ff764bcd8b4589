/*
 * Top of the profile media chain: its section accessor builds a ProfileMediaWrapper through the
 * inherited wrapper-tree getter and returns it as MessageItemThread.
 */
package app.messaging;

public final class ProfileSectionWrapper extends TreeWithGraphQL implements MessageItem {
    public ProfileSectionWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.MessageItem
    public final MessageItemThread getSectionWrapper() {
        return (MessageItemThread) getCachedWrapperTree(ProfileMediaWrapper.class, 1338688299);
    }
}
