/*
 * Hands out an android SQLiteDatabase through get, with a separate closeDatabase method.
 */
package app.messaging;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseHolder {
    void closeDatabase();

    SQLiteDatabase get();
}
