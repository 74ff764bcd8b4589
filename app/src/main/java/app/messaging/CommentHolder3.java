package app.messaging;

/**
 * The key string and the comment are stored side by side, both initially null.
 */
public final class CommentHolder3 {
    public String key;
    public CloseFriendsFeedComment comment;
}
