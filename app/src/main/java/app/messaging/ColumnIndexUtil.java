/*
 * Finds result columns of a prepared statement by name, as the generated queries do before they
 * read rows.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class ColumnIndexUtil {
    private ColumnIndexUtil() {
    }

    /**
     * The index of the first result column called name, or -1. A name written in backticks in the
     * query matches too.
     */
    public static int getColumnIndex(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            if (quoted.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /** The index of the result column called name; throws, naming the columns there are, if none. */
    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        int index = getColumnIndex(statement, name);
        if (index >= 0) {
            return index;
        }
        List<String> names = new ArrayList<>();
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            names.add(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + names);
    }
}
