/*
 * Reads what the last UPDATE, INSERT or DELETE stepped on a database did.
 */
package app.messaging;

public final class SqlUpdater {
    private SqlUpdater() {
    }

    /** The number of rows that the last finished change on the database changed (SQLite's changes()). */
    public static int getChangeCount(SqlDatabase database) {
        SqlStatement statement = database.prepare("SELECT changes()");
        try {
            return statement.hasRow() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }
}
