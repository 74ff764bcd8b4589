/*
 * Holds one ContactSyncTask, fixed at construction, in the final field task.
 */
package app.messaging;

public final class ContactSyncTaskHolder3 {
    public final ContactSyncTask task;

    public ContactSyncTaskHolder3(ContactSyncTask contactSyncTask) {
        this.task = contactSyncTask;
    }
}
