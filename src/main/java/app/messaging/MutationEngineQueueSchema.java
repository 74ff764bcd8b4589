/*
 * Declares the queue table schema at version 2 under its own name and adds a destructive step to
 * upgrades.
 */
package app.messaging;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

/**
 * Schema of the mutation engine queue; upgrading from a version below 2 drops
 * the old queue table first.
 */
public final class MutationEngineQueueSchema extends SchemaMigration {
    private static final String NAME = "mutation_engine_queue_schema";
    private static final int VERSION = 2;

    public MutationEngineQueueSchema() {
        super(ImmutableList.of(new QueueTableSchema()), NAME, VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Preconditions2.checkNotNull(db);

        // Rows from an older layout are discarded rather than migrated. Dropping before calling
        // the base upgrade means the base upgrade runs with no old queue table present.
        if (oldVersion < 2) {
            String sql = StringUtils2.concatStrings("DROP TABLE IF EXISTS ", "mutation_engine_queue");
            // The two trace calls bracket the DROP statement.
            TraceSection2.trace(-1378352477);
            db.execSQL(sql);
            TraceSection2.trace(-672122937);
        }

        super.onUpgrade(db, oldVersion, newVersion);
    }
}
