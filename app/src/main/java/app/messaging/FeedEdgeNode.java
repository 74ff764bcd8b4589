/*
 * Holds a child built as FeedSectionEdge, using the same first key AuthorRootNode uses for its
 * child.
 */
package app.messaging;

public final class FeedEdgeNode extends GraphQLTreeNode implements PermissionHolder2 {
    public FeedEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PermissionProvider getPermissionProvider() {
        return (PermissionProvider) getCachedNullableTree(1091464861, FeedSectionEdge.class, 2000922558);
    }
}
