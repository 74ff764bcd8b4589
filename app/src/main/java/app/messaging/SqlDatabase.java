/*
 * An open SQLite database that query functions run their SQL on: prepare compiles one statement,
 * which the caller binds, steps and closes.
 */
package app.messaging;

public interface SqlDatabase {
    SqlStatement prepare(String sql);
}
