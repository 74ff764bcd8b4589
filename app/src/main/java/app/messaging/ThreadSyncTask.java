/*
 * Wraps a single SyncTask in the final field value, fixed at construction.
 */
package app.messaging;

public final class ThreadSyncTask {

    public final SyncTask value;

    public ThreadSyncTask(SyncTask task) {
        this.value = task;
    }
}
