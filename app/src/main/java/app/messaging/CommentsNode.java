package app.messaging;

/**
 * Node leading to a CommentsConnection, which CommentEdge2 wraps.
 */
public interface CommentsNode extends GraphQlNodeMarker {
    default CommentsConnection getConnection() {
        return null;
    }

    default CommentsConnection getSummary() {
        return null;
    }
}
