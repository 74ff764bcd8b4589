/*
 * getPermission returns a child built as FeedSectionNode, so the three feed connections sit one
 * call below.
 */
package app.messaging;

public final class FeedSectionEdge extends GraphQLTreeNode implements PermissionProvider {
    public FeedSectionEdge(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public FeedSectionProvider getPermission() {
        return (FeedSectionProvider) getCachedNullableTree(1862143381, FeedSectionNode.class, -1421607442);
    }
}
