package app.messaging;

/**
 * The sync manager of a session (see SessionSyncManagerHolder).
 */
public interface SyncManager {
}
