package app.messaging;

/**
 * A connection to one of the app's SQLite databases, as the database driver hands it to a query:
 * prepare compiles one SQL statement, which the caller binds, steps through and closes.
 */
public interface DatabaseConnection {
    SqlStatement prepare(String sql);
}
