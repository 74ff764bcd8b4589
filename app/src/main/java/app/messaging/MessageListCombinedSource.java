/*
 * The combined data source of a thread's message list: updates of the thread (StickerWrapper) come
 * in through its observer, the latest one is kept in pendingSticker, and its runnable hands that
 * value on to the listener, at once when the debounce deadline has passed, else delayMs later on
 * the handler behind handlerKey. With useLock, the hand-on runs holding lock.
 */
package app.messaging;

public final class MessageListCombinedSource {
    public final ObjectListener listener;
    public final ServiceLocator7 handlerKey;
    public final long delayMs;
    public final boolean useLock;
    public final Object lock = new Object();
    public final NotificationRunnable runnable = new NotificationRunnable(this);
    public long deadlineMs;
    public StickerWrapper pendingSticker;

    public MessageListCombinedSource(ObjectListener listener, ServiceLocator7 handlerKey, long delayMs, boolean useLock) {
        this.listener = listener;
        this.handlerKey = handlerKey;
        this.delayMs = delayMs;
        this.useLock = useLock;
    }

    /** Hands the latest update on to the listener; nothing is sent before the first update. */
    public static void dispatchNotification(MessageListCombinedSource source) {
        StickerWrapper update = source.pendingSticker;
        if (update != null) {
            source.listener.onObject(update);
        }
    }
}
