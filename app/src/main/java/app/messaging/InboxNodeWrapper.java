/*
 * Reads its profile holder with getProfileTree, typed as InboxEdgeWrapper, continuing the inbox
 * chain downward.
 */
package app.messaging;

public final class InboxNodeWrapper extends GraphQLTreeNode implements ProfileOwner {
    public InboxNodeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ProfileHolder6 getProfileHolder() {
        return (ProfileHolder6) getProfileTree(InboxEdgeWrapper.class, 1887009300);
    }
}
