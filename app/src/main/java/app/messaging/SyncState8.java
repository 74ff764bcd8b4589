/*
 * The states of a sync connection that the Emitter's event flow watches: disconnected, a full
 * sync, a delta sync, and a resnapshot.
 */
package app.messaging;

public enum SyncState8 {
    DISCONNECTED,
    SYNC_STARTING,
    SYNC_COMPLETE,
    DELTA_SYNC_STARTING,
    RESNAPSHOT_STARTING,
    RESNAPSHOT_COMPLETE
}
