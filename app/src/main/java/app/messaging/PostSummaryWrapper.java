/*
 * Edge wrapping one PostSummaryNode via the non-null tree accessor; PostSummaryList returns these
 * edges.
 */
package app.messaging;

public final class PostSummaryWrapper extends GraphQLTreeNode implements CommentEdge2 {
    public PostSummaryWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CommentsNode getSummaryNode() {
        return (CommentsNode) getNonNullTree(PostSummaryNode.class, -87400353);
    }
}
