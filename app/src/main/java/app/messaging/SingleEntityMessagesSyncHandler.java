/*
 * Syncs the messages of a single entity; pendingSync is the sync in flight, null when there is
 * none (SingleEntityClearRunnable clears it).
 */
package app.messaging;

public class SingleEntityMessagesSyncHandler {
    public Object pendingSync;
}
