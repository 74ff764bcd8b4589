/*
 * Helpers for reading files and content-provider results.
 */
package app.messaging;

import android.database.Cursor;

import java.io.File;
import java.io.IOException;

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

    /** An IOException whose message is the text followed by the path. */
    public static IOException newIOException(String message, String path) {
        return new IOException(message + path);
    }

    /** Deletes the file; one that is missing or cannot be deleted is left as it is. */
    public static void deleteFile(File file) {
        file.delete();
    }
}
