/*
 * A message's unread count, as it carries it under UnreadCountKey (SendContext.findByKey).
 */
package app.messaging;

public final class UnreadCount {
    public final int count;

    public UnreadCount(int count) {
        this.count = count;
    }
}
