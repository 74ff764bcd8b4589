/*
 * Function object whose behaviour is fixed by the kind given at construction. Kind 0 turns a map
 * entry into "key : value" text. Kind 1 resets the schedule request time on work rows outside
 * three states. Kinds 2 and 3 read every row of a thread table or an authoritative store table
 * into a list of records. Kinds 1 to 3 take a SqlDatabase and prepare one statement on it; the
 * read kinds always close it, and the update kind closes it when the update throws. Any other kind
 * returns null.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DatabaseQueryFunction2 implements DatabaseOperation, Function1 {
    public final int kind;

    public DatabaseQueryFunction2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                MapEntryFormatter mapEntryFormatter = MapEntryFormatter.INSTANCE;
                Preconditions2.checkNotNullArgument(entry);
                String key = CollectionUtils2.keyAsString(entry);
                Object value = entry.getValue();
                // Arrays are rendered element by element, so {"a", "b"} becomes [a, b]; other
                // values pass on unchanged.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    Preconditions2.checkNotNull(value);
                }
                // The builder starts with the key, then appends the separator and the value.
                return StringConcat.appendAndBuild(value, " : ", CollectionUtils2.builderOf(key));
            }
            case 1: {
                SqlDatabase sqlDatabase = (SqlDatabase) obj;
                Preconditions2.checkNotNullReceiver(sqlDatabase);
                // Sets schedule_requested_at to -1 on every work row whose state is not 2, 3 or 5;
                // rows in those states keep their value.
                SqlStatement statement = sqlDatabase.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
                try {
                    return SqlUpdater.executeUpdate(sqlDatabase, statement);
                } catch (Throwable th) {
                    // Closes the statement before rethrowing, so a failed update does not leave it
                    // open.
                    statement.close();
                    throw th;
                }
            }
            case 2: {
                SqlStatement statement = ((SqlDatabase) obj).prepare("SELECT * FROM mdcore_threads");
                try {
                    // Column indexes are looked up once by name, and each row is then read by
                    // position.
                    int threadIdColumn = CursorUtil.columnIndex(statement, "thread_id");
                    int syncGroupColumn = CursorUtil.columnIndex(statement, "sync_group_id");
                    int timestampColumn = CursorUtil.columnIndex(statement, StringResources.getString(59));
                    int folderColumn = CursorUtil.columnIndex(statement, "folder");
                    int tagsColumn = CursorUtil.columnIndex(statement, "tags");
                    int sequenceColumn = CursorUtil.columnIndex(statement, "sequence_id");
                    int dataColumn = CursorUtil.columnIndex(statement, "data");
                    // An empty table returns an empty list.
                    AbstractCollection records = CollectionUtils2.newArrayList();
                    while (statement.hasRow()) {
                        String text = statement.getText(threadIdColumn);
                        int readIntColumn = IteratorUtil.readIntColumn(statement, syncGroupColumn);
                        long j = statement.getLong(timestampColumn);
                        String text2 = statement.getText(folderColumn);
                        String text3 = statement.getText(tagsColumn);
                        long j2 = statement.getLong(sequenceColumn);
                        byte[] blob = statement.getBlob(dataColumn);
                        // Arguments follow the record constructor's order rather than column
                        // order: the sync group and timestamp come after the blob.
                        records.add(new ThreadRecord(text, text2, text3, blob, readIntColumn, j, j2));
                    }
                    return records;
                } finally {
                    // Runs whether the loop finishes or throws, so the statement is always closed.
                    statement.close();
                }
            }
            case 3: {
                SqlStatement statement = ((SqlDatabase) obj).prepare("SELECT * FROM mdcore_authoritative_store_info");
                try {
                    int userIdColumn = CursorUtil.columnIndex(statement, "user_id");
                    int syncGroupColumn = CursorUtil.columnIndex(statement, "sync_group_id");
                    int sequenceColumn = CursorUtil.columnIndex(statement, "sequence_id");
                    int dataColumn = CursorUtil.columnIndex(statement, "data");
                    AbstractCollection records = CollectionUtils2.newArrayList();
                    while (statement.hasRow()) {
                        String text4 = statement.getText(userIdColumn);
                        int readIntColumn2 = IteratorUtil.readIntColumn(statement, syncGroupColumn);
                        long j3 = statement.getLong(sequenceColumn);
                        // A null data column gives a null blob in the record instead of being
                        // read.
                        byte[] blob2 = statement.isNull(dataColumn) ? null : statement.getBlob(dataColumn);
                        records.add(new AuthoritativeStoreRecord(text4, j3, readIntColumn2, blob2));
                    }
                    return records;
                } finally {
                    statement.close();
                }
            }
            default:
                return null;
        }
    }
}
