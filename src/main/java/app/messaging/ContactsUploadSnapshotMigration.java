/*
 * Upgrades the contacts upload snapshot schema. From version 1 it adds the
 * contact_extra_fields_hash column in place and keeps existing rows. From any other old version it
 * drops the table and rebuilds it with createTables, so stored snapshots are lost.
 */
package app.messaging;

import android.database.sqlite.SQLiteDatabase;

public final class ContactsUploadSnapshotMigration extends DatabaseCallback {
    public
    ContactsUploadSnapshotMigration() {
        super("new_ccu_upload", 2);
    }

    @Override
    public void
    onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Preconditions2.checkNotNull(db);
        if (oldVersion == 1) {
            MigrationSchemaHelper.markStep(-2077529818);
            db.execSQL("ALTER TABLE contacts_upload_snapshot ADD COLUMN contact_extra_fields_hash TEXT;");
            MigrationSchemaHelper.markStep(-1006200048);
        } else {
            MigrationSchemaHelper.markStep(-484979387);
            db.execSQL("DROP TABLE IF EXISTS contacts_upload_snapshot");
            MigrationSchemaHelper.markStep(-957834505);
            createTables(db);
        }
    }
}
