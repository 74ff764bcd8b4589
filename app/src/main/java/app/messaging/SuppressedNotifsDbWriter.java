/*
 * Runs one of two database writes, chosen by type, against the SqlDatabase passed to invoke. Type
 * 0 deletes suppressed-notification rows for a thread up to a cutoff and returns null. Any other
 * type updates floor_source_sequence_id for the matching transport and returns the change count.
 * Each branch closes its statement on both paths.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class SuppressedNotifsDbWriter implements DatabaseOperation, Function1 {
    public final int type;
    public final long sequenceId;
    public final String threadKey;

    public SuppressedNotifsDbWriter(long j, String str, int i) {
        this.type = i;
        this.sequenceId = j;
        this.threadKey = str;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        if (this.type != 0) {
            long j = this.sequenceId;
            String str = this.threadKey;
            SqlDatabase accessor = (SqlDatabase) obj;
            // In this branch threadKey is matched against the transport column, and sequenceId
            // becomes the new floor value.
            SqlStatement statement = accessor.prepare("UPDATE merged_space_anchor_position SET floor_source_sequence_id = ? WHERE transport = ?");
            Integer changes;
            try {
                statement.bindLong(1, j);
                statement.bindText(2, str);
                // The result is ignored: the call runs the statement, and the change count is read
                // from the database afterwards.
                statement.hasRow();
                changes = SqlUpdater.getChangeCount(accessor);
            } catch (Throwable th) {
                statement.close();
                throw th;
            }
            statement.close();
            return changes;
        } else {
            String str = this.threadKey;
            long j = this.sequenceId;
            // The cutoff is inclusive: with sequenceId 100, rows stamped 100 and below are
            // removed, and 101 stays.
            SqlStatement statement2 = ((SqlDatabase) obj).prepare("DELETE FROM chat_thread_suppressed_notifs WHERE threadId = ? AND messageTimeStamp <= ?");
            try {
                statement2.bindText(1, str);
                statement2.bindLong(2, j);
                statement2.hasRow();
            } catch (Throwable th2) {
                statement2.close();
                throw th2;
            }
            statement2.close();
            return null;
        }
    }
}
