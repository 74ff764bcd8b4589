/*
 * Builds a DatabaseStore over the given SQLite database and exposes it as a field.
 */
package app.messaging;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseStoreHolder {
    public final DatabaseStore store;

    public DatabaseStoreHolder(SQLiteDatabase database, SessionConfig sessionConfig, MediaSegmentProvider mediaSegmentProvider, boolean parameters) {
        // The handle receives a reference to this holder along with the database.
        this.store = new DatabaseStore(new DatabaseHandle(database, this), sessionConfig, mediaSegmentProvider, parameters);
    }
}
