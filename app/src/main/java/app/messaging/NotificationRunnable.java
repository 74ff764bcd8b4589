/*
 * Runs the combined message-list source's notification dispatch, holding the source's lock only
 * when its useLock flag is set.
 */
package app.messaging;

public final class NotificationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ThreadMessageListCombinedDataSource$notificationRunnable$1";
    public final MessageListCombinedSource dataSource;

    public NotificationRunnable(MessageListCombinedSource messageListCombinedSource) {
        this.dataSource = messageListCombinedSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessageListCombinedSource messageListCombinedSource = this.dataSource;
        // The flag is read once per run, so both branches call the same dispatch and differ only
        // in locking.
        if (messageListCombinedSource.useLock) {
            synchronized (messageListCombinedSource.lock) {
                MessageListCombinedSource.dispatchNotification(messageListCombinedSource);
            }
            return;
        }
        MessageListCombinedSource.dispatchNotification(messageListCombinedSource);
    }
}
