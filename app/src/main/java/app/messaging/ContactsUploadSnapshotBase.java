/*
 * Base of the contacts upload snapshot store: keeps the database provider that the snapshot is
 * read from and written to.
 */
package app.messaging;

public abstract class ContactsUploadSnapshotBase {
    protected final DatabaseProvider databaseProvider;

    protected ContactsUploadSnapshotBase(DatabaseProvider databaseProvider) {
        this.databaseProvider = databaseProvider;
    }
}
