package app.messaging;

/**
 * Node leading to a CommentsConnection, which CommentEdge2 wraps.
 */
public interface CommentsNode extends GraphQlNodeMarker {
    CommentsConnection getConnection();

    default CommentsConnection getSummary() {
        return null;
    }
}
