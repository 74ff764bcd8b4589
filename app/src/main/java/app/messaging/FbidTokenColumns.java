/*
 * Declares two column specs: fbid as INTEGER NOT NULL and token as TEXT NOT NULL.
 */
package app.messaging;

public abstract class FbidTokenColumns {
    public static final ColumnSpec2 fbidColumn = RectFactory.columnSpec("fbid", "INTEGER NOT NULL");
    public static final ColumnSpec2 tokenColumn = RectFactory.columnSpec("token", "TEXT NOT NULL");
}
