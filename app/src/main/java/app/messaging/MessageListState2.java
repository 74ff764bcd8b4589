/*
 * Reports reply state: whether a reply is allowed or pending, the reply count and whether any
 * replies exist.
 */
package app.messaging;

public interface MessageListState2 {
    boolean isReplyAllowed();

    int getReplyCount();

    boolean hasReplies();

    boolean isReplyPending();
}
