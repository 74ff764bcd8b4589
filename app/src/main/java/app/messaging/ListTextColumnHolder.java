/*
 * Holds a shared column spec for a column named list of type TEXT.
 */
package app.messaging;

public abstract class ListTextColumnHolder {
    public static final ColumnSpec2 listTextColumn = RectFactory.columnSpec("list", "TEXT");
}
