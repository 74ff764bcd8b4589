/*
 * Checks whether the workspec with the stored id is in state 0 and has schedule_requested_at other
 * than -1, returning a Boolean.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class WorkSpecScheduledQuery implements Function1 {
    public final String workSpecId;

    public WorkSpecScheduledQuery(String str) {
        this.workSpecId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.workSpecId;
        DatabaseConnection db = (DatabaseConnection) obj;
        Preconditions2.checkNotNull(db, 2);
        SqlStatement statement = db.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE id=? AND state=0 AND schedule_requested_at<>-1");
        try {
            // Bind indices are 1-based, so index 1 fills the single ? placeholder with the id.
            statement.bindText(1, str);
            boolean z = false;
            // A missing row or a zero value gives false. For example, an unknown id makes COUNT(*)
            // > 0 evaluate to 0, so the method returns false.
            if (statement.hasRow() && MessagingHelpers2.readIntColumn(statement, 0) != 0) {
                z = true;
            }
            return Boolean.valueOf(z);
        } finally {
            statement.close();
        }
    }
}
