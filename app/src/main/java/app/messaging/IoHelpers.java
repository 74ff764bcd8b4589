/*
 * Helpers for reading files and content-provider results.
 */
package app.messaging;

import android.database.Cursor;

public final class IoHelpers {
    private IoHelpers() {
    }

    /**
     * The named column of the cursor's current row, or null where the value is null. The column
     * must be in the result: an unknown name throws IllegalArgumentException.
     */
    public static String getColumnString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
