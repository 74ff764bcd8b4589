package app.messaging;

/**
 * A column of a local SQLite table: its name and its SQL type with constraints ("INTEGER NOT
 * NULL"), which the table's CREATE statement joins as "name type".
 */
public final class ColumnSpec2 {
    public final String name;
    public final String type;

    public ColumnSpec2(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
