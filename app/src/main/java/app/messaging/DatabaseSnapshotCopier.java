package app.messaging;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Creates a copy of a database with the blob data columns cleared.
 */
public abstract class DatabaseSnapshotCopier {
    /**
     * @param context - Android Context
     * @param rootFile - Root directory file for snapshot
     * @param dbName - Original database name
     * @param sanitizedName - Name for sanitized snapshot database
     * @return File pointing to created snapshot, or null on failure
     */
    public static File copyDatabaseSnapshot(
            Context context,
            File rootFile,
            String dbName,
            String sanitizedName) {
        
        // dbName must be non-empty, and this is checked before any file is touched.
        Preconditions2.checkNotEmpty(dbName);
        
        // Get original database path
        File dbPath = context.getDatabasePath(dbName);
        
        // Check if original database exists
        if (!dbPath.exists()) {
            // Every failure in this method returns null, so callers can treat only a non-null file
            // as success.
            return null;  // Original doesn't exist - can't snapshot
        }
        
        // Build sanitized snapshot path
        File sanitizedDbPath = CollectionFactory.childFile(rootFile, sanitizedName);
        
        // Delete existing snapshot if present
        if (sanitizedDbPath.exists()) {
            // VACUUM INTO fails when the target file already exists with content, so an old
            // snapshot must be removed first. If it cannot be removed, the method gives up.
            try {
                boolean deleted = sanitizedDbPath.delete();
                if (!deleted) {
                    return null;  // Can't delete old snapshot - fail
                }
            } catch (Exception e) {
                e.getMessage();
                return null;
            }
        }
        
        // Open original database
        String dbPathString = dbPath.getAbsolutePath();
        // Flag 0 opens the database read-write. An open failure here is not caught and reaches the
        // caller instead of returning null.
        SQLiteDatabase sourceDb = SQLiteDatabase.openDatabase(dbPathString, null, 0);
        
        // Execute VACUUM INTO to create snapshot at sanitized path
        try {
            // Single quotes are doubled so the path stays one SQL string literal; for example
            // /a/o'k.db is written as '/a/o''k.db'.
            String vacuumCommand = Strings2.concatThreeStrings(
                    "VACUUM INTO '",
                    sanitizedDbPath.getAbsolutePath().replace("'", "''"),
                    "'");
            MigrationSchemaHelper.markStep(574826307);
            sourceDb.execSQL(vacuumCommand);
            MigrationSchemaHelper.markStep(2037949116);
        } catch (Exception e) {
            e.getMessage();
            sourceDb.close();
            return null;
        }
        
        // The source is closed before the copy is opened, so all later edits touch only the
        // snapshot.
        sourceDb.close();  // Close original database
        
        // Open sanitized snapshot database for edits
        String sanitizedPath = sanitizedDbPath.getAbsolutePath();
        SQLiteDatabase sanitizedDb;
        
        try {
            sanitizedDb = SQLiteDatabase.openDatabase(sanitizedPath, null, 0);
            Preconditions2.checkNotNullValue(sanitizedDb);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        
        // Execute 4 UPDATE statements to clear blob data columns
        try {
            // All four clears run in one transaction. setTransactionSuccessful is reached only if
            // every UPDATE succeeds.
            MigrationSchemaHelper.beginTransaction(sanitizedDb, -1398103288);
            
            // UPDATE mdcore_messages
            MigrationSchemaHelper.markStep(1286886999);
            // X'' is an empty blob, so each row and its other columns remain and only the data
            // payload is emptied.
            sanitizedDb.execSQL("UPDATE mdcore_messages SET data = X''");
            MigrationSchemaHelper.markStep(346315717);
            
            // UPDATE mdcore_threads
            MigrationSchemaHelper.markStep(1757053792);
            sanitizedDb.execSQL("UPDATE mdcore_threads SET data = X''");
            MigrationSchemaHelper.markStep(-1678627355);
            
            // UPDATE mdcore_authoritative_store_info
            MigrationSchemaHelper.markStep(1547975512);
            sanitizedDb.execSQL("UPDATE mdcore_authoritative_store_info SET data = X''");
            MigrationSchemaHelper.markStep(-1623551344);
            
            // UPDATE mdcore_authoritative_store_pagination_cursors
            MigrationSchemaHelper.markStep(1588437513);
            sanitizedDb.execSQL("UPDATE mdcore_authoritative_store_pagination_cursors SET data = X''");
            MigrationSchemaHelper.markStep(-604508225);
            
            // Commit transaction
            sanitizedDb.setTransactionSuccessful();
            MigrationSchemaHelper.endTransaction(sanitizedDb, 562355524);
            
        } catch (Exception e) {
            e.getMessage();
            sanitizedDb.close();  // Close database
            return null;
        }
        
        // Disable journaling on the snapshot
        try {
            Cursor cursor = sanitizedDb.rawQuery("PRAGMA journal_mode = OFF", null);
            try {
                cursor.moveToFirst();
            } catch (Throwable t) {
                CloseableHelper.closeAndSuppress(cursor, t);  // Close cursor, keeping the original failure
                throw t;
            }
            cursor.close();
        } catch (Exception e) {
            e.getMessage();
            sanitizedDb.close();
            return null;
        }
        
        // The returned file is the snapshot under rootFile, never the original database.
        sanitizedDb.close();  // Close database
        
        // Return sanitized database file
        return sanitizedDbPath;
    }
}
