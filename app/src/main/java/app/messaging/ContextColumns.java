/*
 * Declares fbid as INTEGER NOT NULL, and context_line and context_line_type as TEXT columns that
 * accept NULL.
 */
package app.messaging;

public abstract class ContextColumns {
    public static final ColumnSpec2 fbidColumn = RectFactory.columnSpec("fbid", "INTEGER NOT NULL");
    public static final ColumnSpec2 contextLineColumn = RectFactory.columnSpec("context_line", "TEXT");
    public static final ColumnSpec2 contextLineTypeColumn = RectFactory.columnSpec("context_line_type", "TEXT");
}
