package app.messaging;

/**
 * Edge holding a CommentsNode, two hops from its CommentsConnection.
 */
public interface CommentEdge2 extends GraphQlNodeMarker {
    CommentsNode getCommentsNode();

    default CommentsNode getSummaryNode() {
        return null;
    }
}
