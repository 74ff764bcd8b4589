package app.messaging;

/**
 * Inserts one kind of entity into a table: A00 gives the INSERT statement's SQL and A02 binds one
 * entity's columns to its parameters; insert runs it on a connection.
 */
public abstract class InsertAdapter {
    public abstract String A00();

    public abstract void A02(SqlStatement statement, Object entity);

    public final void insert(DatabaseConnection connection, Object entity) {
        SqlStatement statement = connection.prepare(A00());
        try {
            A02(statement, entity);
            statement.advance();
        } finally {
            statement.close();
        }
    }
}
