/*
 * Feed unit view whose single getter returns its comment field as a CommentNode2 subtree typed as
 * HasAuthor.
 */
package app.messaging;

public final class FeedUnitNode extends GraphQlTree implements HasComment {
    public FeedUnitNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasComment
    public HasAuthor getComment() {
        return (HasAuthor) getCachedNullableTree(1833567860, CommentNode2.class, -1459471444);
    }
}
