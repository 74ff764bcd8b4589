/*
 * The key under which a message carries its UnreadCount (SendContext.findByKey).
 */
package app.messaging;

public final class UnreadCountKey implements ComposerFactory {
    public static final UnreadCountKey KEY = new UnreadCountKey();
}
