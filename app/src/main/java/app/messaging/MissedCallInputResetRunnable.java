/*
 * Resets the missed call data source's input state. Both futures are dropped without being
 * cancelled, and the input-holding flag is cleared.
 */
package app.messaging;

public final class MissedCallInputResetRunnable implements Runnable {
    public final MissedCallDataSource dataSource;

    public MissedCallInputResetRunnable(MissedCallDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void run() {
        MissedCallDataSource target = dataSource;
        target.inputFuture = null;
        target.queryFuture = null;
        target.isInputHolding = false;
    }
}
