/*
 * Declares name_index_fbid as INTEGER NOT NULL and normalized_name_token as TEXT NOT NULL column
 * specs.
 */
package app.messaging;

public abstract class NameIndexColumns {
    public static final ColumnSpec2 nameIndexFbidColumn = RectFactory.columnSpec("name_index_fbid", "INTEGER NOT NULL");
    public static final ColumnSpec2 normalizedNameTokenColumn = RectFactory.columnSpec("normalized_name_token", "TEXT NOT NULL");
}
