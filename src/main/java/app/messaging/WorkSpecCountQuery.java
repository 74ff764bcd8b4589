/*
 * Counts workspec rows that have content URI triggers and whose state is not 2, 3 or 5, reading
 * the single COUNT column.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class WorkSpecCountQuery implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        DatabaseConnection db = (DatabaseConnection) obj;
        Preconditions2.checkNotNull(db, 1);
        SqlStatement statement = db.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
        try {
            // Falls back to 0 when the statement yields no row. The finally block closes the
            // statement on every path.
            int readIntColumn = statement.hasRow() ? MessagingHelpers2.readIntColumn(statement, 0) : 0;
            return Integer.valueOf(readIntColumn);
        } finally {
            statement.close();
        }
    }
}
