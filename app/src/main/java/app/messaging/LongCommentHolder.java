package app.messaging;

/**
 * Holds a feed comment, a long time and a label as public fields.
 */
public final class LongCommentHolder {
    public CloseFriendsFeedComment comment;
    public long time;
    public String label;
}
