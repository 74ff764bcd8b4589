/*
 * Holds the lazily opened database of a store: lazyDatabase opens it on its first get().
 */
package app.messaging;

public final class DatabaseHolder2 {
    public final DatabaseHolder lazyDatabase;

    public DatabaseHolder2(DatabaseHolder lazyDatabase) {
        this.lazyDatabase = lazyDatabase;
    }
}
