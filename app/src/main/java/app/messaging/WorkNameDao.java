/*
 * Data access object for WorkName rows, holding the database and a WorkNameInsertAdapter it builds
 * for itself.
 */
package app.messaging;

public final class WorkNameDao implements WorkNameDaoContract {
    public final Database database;
    public final InsertAdapter insertAdapter;

    public WorkNameDao(Database database) {
        this.database = database;
        this.insertAdapter = new WorkNameInsertAdapter();
    }
}
