/*
 * The sync connection's handler: whether a sync is running. Writers hold the handler's monitor
 * (SyncConnectionResetTask clears the flag that way).
 */
package app.messaging;

public class SyncConnectionHandler {
    public boolean isSyncing;
}
