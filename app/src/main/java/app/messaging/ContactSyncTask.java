/*
 * The task that syncs the device's contacts into the contacts database, as the sync callbacks and their holders keep it.
 */
package app.messaging;

public class ContactSyncTask {
}
