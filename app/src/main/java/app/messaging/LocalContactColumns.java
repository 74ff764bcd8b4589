/*
 * Names two column keys in a static array and holds a settable ContactsUploadSnapshotStore.
 */
package app.messaging;

public final class LocalContactColumns {
    public static final String[] columns = {"local_contact_id", "contact_hash"};
    public ContactsUploadSnapshotStore snapshotStore;
}
