/*
 * Entry to the inbox chain: getRootTree reads the root as InboxNodeEdge, five calls above
 * InboxItemNode2.
 */
package app.messaging;

public final class InboxRootWrapper extends GraphQLTreeNode implements ProfileWrapper2 {
    public InboxRootWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ProfileRoot getProfileRoot() {
        return (ProfileRoot) getRootTree(InboxNodeEdge.class, -1741314956);
    }
}
