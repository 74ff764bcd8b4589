/*
 * Helpers for the comments of the close friends feed.
 */
package app.messaging;

public final class CloseFriendsFeedCommentUtil {
    private CloseFriendsFeedCommentUtil() {
    }

    /**
     * The identity of a comment's row: its server id, or its local id while it has none yet.
     */
    public static String closeFriendsFeedCommentRowIdentity(CloseFriendsFeedComment comment) {
        return comment.id != null ? comment.id : comment.localId;
    }
}
