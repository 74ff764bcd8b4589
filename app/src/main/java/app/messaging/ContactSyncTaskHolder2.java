/*
 * Wraps a ContactSyncTask passed to the constructor in the final field task.
 */
package app.messaging;

public final class ContactSyncTaskHolder2 {
    public final ContactSyncTask task;

    public ContactSyncTaskHolder2(ContactSyncTask contactSyncTask) {
        this.task = contactSyncTask;
    }
}
