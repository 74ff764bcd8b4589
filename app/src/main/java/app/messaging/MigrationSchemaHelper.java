/*
 * Database steps of a schema or data migration, each marked with its trace id.
 */
package app.messaging;

import android.database.sqlite.SQLiteDatabase;

public final class MigrationSchemaHelper {
    /** Trace id of the last step marked, kept for crash reports. */
    public static volatile int lastStep;

    private MigrationSchemaHelper() {
    }

    /** Records traceId as the step the migration has reached. */
    public static void markStep(int traceId) {
        lastStep = traceId;
    }

    /** Begins an exclusive transaction on db, marking traceId first. */
    public static void beginTransaction(SQLiteDatabase db, int traceId) {
        markStep(traceId);
        db.beginTransaction();
    }

    /** Ends the transaction on db, committing it if it was marked successful. */
    public static void endTransaction(SQLiteDatabase db, int traceId) {
        markStep(traceId);
        db.endTransaction();
    }
}
