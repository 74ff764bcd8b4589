/*
 * Calls the static MessageListDataSource.paginateMessagesBefore with the held data source each
 * time it runs.
 */
package app.messaging;

public final class MDCorePaginateOlderRunnable implements Runnable {
    public final MessageListDataSource dataSource;

    public MDCorePaginateOlderRunnable(MessageListDataSource messageListDataSource) {
        this.dataSource = messageListDataSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MessageListDataSource.paginateMessagesBefore(this.dataSource);
    }
}
