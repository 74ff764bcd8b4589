/*
 * Returns true only when the message has an unread-count entry whose count is above zero; a
 * missing entry counts as none.
 */
package app.messaging;

public abstract class UnreadCountUtils {

    public static final boolean hasUnreadCount(SendContext sendContext) {
        UnreadCount unreadCount =
            (UnreadCount) sendContext.findByKey(UnreadCountKey.KEY);

        return unreadCount != null && unreadCount.count > 0;
    }
}
