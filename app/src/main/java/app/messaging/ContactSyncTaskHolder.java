/*
 * Keeps the ContactSyncTask given at construction in a final field.
 */
package app.messaging;

public final class ContactSyncTaskHolder {
    public final ContactSyncTask task;

    public ContactSyncTaskHolder(ContactSyncTask contactSyncTask) {
        this.task = contactSyncTask;
    }
}
