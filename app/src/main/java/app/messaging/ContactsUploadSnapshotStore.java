/*
 * Concrete contacts upload snapshot store that only hands its database provider to the shared base
 * class.
 */
package app.messaging;

public final class ContactsUploadSnapshotStore extends ContactsUploadSnapshotBase {
  public ContactsUploadSnapshotStore(final DatabaseProvider databaseProvider) {
    super(databaseProvider);
  }
}
