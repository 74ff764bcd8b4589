/*
 * Holds up to three SQLite statements, which start null, and a SparseArray created with room for
 * three entries.
 */
package app.messaging;

import android.database.sqlite.SQLiteStatement;
import android.util.SparseArray;

public final class StatementHolder {
    public SQLiteStatement statement;
    public SQLiteStatement statement2;
    public SQLiteStatement statement3;
    public final SparseArray array = new SparseArray(3);
}
