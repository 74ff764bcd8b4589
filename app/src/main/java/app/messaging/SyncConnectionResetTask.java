/*
 * Runnable that writes false to SyncConnectionHandler.isSyncing.
 */
package app.messaging;

public final class SyncConnectionResetTask implements Runnable {
    public static final String ORIGINAL_NAME = "SyncConnectionHandler$2";

    public final SyncConnectionHandler connectionHandler;

    public SyncConnectionResetTask(final SyncConnectionHandler connectionHandler) {
        this.connectionHandler = connectionHandler;
    }

    @Override
    public void run() {
        SyncConnectionHandler syncConnectionHandler = this.connectionHandler;
        // Writing under the handler's monitor makes the change visible to other threads that
        // synchronize on the same handler.
        synchronized (syncConnectionHandler) {
            syncConnectionHandler.isSyncing = false;
        }
    }
}
