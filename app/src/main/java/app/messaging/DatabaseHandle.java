/*
 * Pairs an SQLiteDatabase with its DatabaseStoreHolder and exposes the database through
 * DatabaseProvider; connectionHolder is only stored here.
 */
package app.messaging;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseHandle implements DatabaseProvider {
    public final SQLiteDatabase database;
    public final DatabaseStoreHolder connectionHolder;

    public DatabaseHandle(final SQLiteDatabase sQLiteDatabase, final DatabaseStoreHolder databaseStoreHolder) {
        this.database = sQLiteDatabase;
        this.connectionHolder = databaseStoreHolder;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return this.database;
    }
}
