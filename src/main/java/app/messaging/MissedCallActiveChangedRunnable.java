/*
 * Tells the missed call data source that its query's active state changed, through the source's
 * static handler.
 */
package app.messaging;

public final class MissedCallActiveChangedRunnable implements Runnable {
    public final MissedCallDataSource dataSource;

    public MissedCallActiveChangedRunnable(MissedCallDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void run() {
        MissedCallDataSource.onQueryActiveChanged(dataSource);
    }
}
