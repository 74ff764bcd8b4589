/*
 * Holds a child built as CommentConnection2, the level between CommentEdgeWrapper above and the
 * CommentNode items below.
 */
package app.messaging;

public final class CommentEdgeNode extends GraphQLTreeNode implements SortListHolder {
    public CommentEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SortListProvider getSortList() {
        return (SortListProvider) getCachedNullableTree(347943346, CommentConnection2.class, 1477804038);
    }
}
