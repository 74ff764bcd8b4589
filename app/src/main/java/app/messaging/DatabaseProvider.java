/*
 * Gives access to a SQLiteDatabase, while readiness and lookup by name default to false and null.
 */
package app.messaging;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
    default boolean isReady() {
        return false;
    }
    default SqlDatabase getDatabase(String name) {
        return null;
    }

    SQLiteDatabase getDatabase();
}
