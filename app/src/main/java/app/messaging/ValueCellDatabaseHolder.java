/*
 * Pairs a ValueCell with a LocalDatabase in fields that start null.
 */
package app.messaging;

public final class ValueCellDatabaseHolder {
    public ValueCell valueCell;
    public LocalDatabase database;
}
