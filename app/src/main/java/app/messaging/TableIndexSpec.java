/*
 * One index of a database table schema: the columns it covers. The table schemas list their
 * indexes through of, one single-column index per name given.
 */
package app.messaging;

public final class TableIndexSpec {
    public final String[] columns;

    public TableIndexSpec(String... columns) {
        this.columns = columns;
    }

    public static TableIndexSpec[] of(String... columnNames) {
        TableIndexSpec[] indexes = new TableIndexSpec[columnNames.length];
        for (int i = 0; i < columnNames.length; i++) {
            indexes[i] = new TableIndexSpec(columnNames[i]);
        }
        return indexes;
    }
}
