/*
 * The sync status of a selection (a friends selection flow, a thread state record): SYNCING while
 * a change is being sent. Callers name no other status.
 */
package app.messaging;

public enum SyncStatus {
    SYNCING
}
