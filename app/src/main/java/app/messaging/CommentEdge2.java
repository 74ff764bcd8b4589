package app.messaging;

/**
 * Edge holding a CommentsNode, two hops from its CommentsConnection.
 */
public interface CommentEdge2 extends GraphQlNodeMarker {
    default CommentsNode getCommentsNode() {
        return null;
    }

    default CommentsNode getSummaryNode() {
        return null;
    }
}
