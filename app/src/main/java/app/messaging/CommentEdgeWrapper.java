/*
 * Audio view of MediaNode14: holds a child built as CommentEdgeNode, two levels above the
 * CommentNode start dates.
 */
package app.messaging;

public final class CommentEdgeWrapper extends GraphQLTreeNode implements SortListOwner {
    public CommentEdgeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SortListHolder getSortListHolder() {
        return (SortListHolder) getCachedNullableTree(1597983065, CommentEdgeNode.class, -1058327741);
    }
}
