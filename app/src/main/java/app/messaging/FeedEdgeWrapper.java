/*
 * Entry to the feed chain: getRootTree reads the root as FeedEdgeNode, three calls above
 * FeedSectionNode.
 */
package app.messaging;

public final class FeedEdgeWrapper extends GraphQLTreeNode implements PermissionOwner {
    public FeedEdgeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PermissionHolder2 getPermissionHolder() {
        return (PermissionHolder2) getRootTree(FeedEdgeNode.class, -287062765);
    }
}
