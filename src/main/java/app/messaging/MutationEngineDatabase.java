/*
 * Opens the mutation_engine_db database with the single schema MutationEngineQueueSchema, passing
 * the application context and two services from ServiceLocator3 to the base helper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * SQLite database holding the mutation engine queue.
 */
public final class MutationEngineDatabase extends BaseDatabaseHelper {
    private static final String DATABASE_NAME = "mutation_engine_db";

    public MutationEngineDatabase() {
        // Falls back to getApplication while the cached application field is still null.
        super(
                AppContextProvider.application == null
                        ? AppContextProvider.getApplication()
                        : AppContextProvider.application,
                (DatabaseConfig2) ServiceLocator3.getService(114698),
                (DatabaseErrorHandler) ServiceLocator3.getService(82524),
                ImmutableList.of(new MutationEngineQueueSchema()),
                DATABASE_NAME);
    }

    @Override
    public int getMaxSize() {
        return 10240;
    }
}
