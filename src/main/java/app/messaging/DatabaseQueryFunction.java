/*
 * A single Function1 whose behaviour is picked by kind at construction, and invoke switches on
 * that kind. Kinds 0, 6 and 7 run SQL over a DatabaseConnection and turn the rows into a list or a
 * count, closing the statement on both the normal and the failing path. The other kinds format a
 * byte, wrap a value, chain a future, echo the input, return a null marker or send a payload.
 * Callers must pass an argument of the type their kind casts to, or a ClassCastException results.
 */
package app.messaging;

import kotlin.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractCollection;
import java.util.Collections;

import kotlin.jvm.functions.Function1;

public final class DatabaseQueryFunction implements Function, Function1 {
    /**
     * Fixed at construction; any value without its own case, such as 8 or -1, takes the default
     * branch, which treats the argument as a MessageSender4.
     */
    public final int kind;

    public DatabaseQueryFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                DatabaseConnection statement = (DatabaseConnection) obj;
                Preconditions2.requireNonNull(statement);
                // Rows in states 2, 3 and 5 are excluded, so only the ids of work specs in any
                // other state are returned.
                SqlStatement execute = statement.query("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)");
                AbstractCollection arrayListNewList;
                try {
                    arrayListNewList = CollectionFactory.newList();
                    while (execute.hasRow()) {
                        arrayListNewList.add(execute.getText(0));
                    }
                } catch (Throwable th) {
                    // On any failure the statement is closed before the throwable is rethrown
                    // unchanged; the normal path closes it after the loop instead.
                    execute.close();
                    throw sneakyThrow(th);
                }
                execute.close();
                return arrayListNewList;
            case 1:
                // Formats the unboxed byte as two lowercase hex digits, zero-padded, so 10 gives
                // "0a".
                String strFormat = String.format("%02x", BoxedValues.byteValue(obj));
                return strFormat;
            case 2:
                return new ElementWrapper(ContinuationHelper.toElementNode(obj));
            case 3:
                MontageRefreshKeys passkeyListResponse = (MontageRefreshKeys) obj;
                // The getClass calls act as null checks: a null response or a null first element
                // throws NullPointerException here.
                passkeyListResponse.getClass();
                Object key = passkeyListResponse.first;
                key.getClass();
                // The key is wrapped and made into a future, then ResultMapper5.map receives the
                // response's second element, DEFAULT_MAPPER and that future.
                ListenableFuture listenableFuture = FutureCallbacks.immediateFuture(ValueWrapper.wrap(key));
                return ResultMapper5.map((ResultHolder5) passkeyListResponse.second, ResultMapper5.DEFAULT_MAPPER, listenableFuture);
            case 4:
                // Identity: the argument is returned as it is.
                return obj;
            case 5:
                // Returns a new NullPointerException, rather than throwing it, for a null
                // argument, and null otherwise, so the caller gets the exception as a value.
                if (obj == null) {
                    return new NullPointerException();
                }
                return null;
            case 6:
                DatabaseConnection statement3 = (DatabaseConnection) obj;
                SqlStatement sqlStatementQuery = statement3.query("SELECT * FROM mdcore_message_list_pagination_cursors");
                AbstractCollection result;
                try {
                    // All five column indices are looked up once before the loop, so each row is
                    // then read by index only.
                    int columnIndex = ColumnIndexUtil.getColumnIndex(sqlStatementQuery, "thread_id");
                    int columnIndex2 = ColumnIndexUtil.getColumnIndex(sqlStatementQuery, "end_cursor");
                    int columnIndex3 = ColumnIndexUtil.getColumnIndex(sqlStatementQuery, StringTable11.getString(2503));
                    int columnIndex4 = ColumnIndexUtil.getColumnIndex(sqlStatementQuery, "oldest_otid");
                    int columnIndex5 = ColumnIndexUtil.getColumnIndex(sqlStatementQuery, StringTable11.getString(1795));
                    result = CollectionFactory.newList();
                    while (sqlStatementQuery.hasRow()) {
                        String text = sqlStatementQuery.getText(columnIndex);
                        // end_cursor, the third looked-up column and oldest_otid become null on
                        // SQL NULL; thread_id and the fifth column are read without a null check.
                        String strIsNull = sqlStatementQuery.isNull(columnIndex2) ? null : sqlStatementQuery.getText(columnIndex2);
                        // The long is boxed so that a NULL column stays null and is not confused
                        // with 0.
                        Long lValueOf = sqlStatementQuery.isNull(columnIndex3) ? null : Long.valueOf(sqlStatementQuery.getLong(columnIndex3));
                        String strIsNull2 = sqlStatementQuery.isNull(columnIndex4) ? null : sqlStatementQuery.getText(columnIndex4);
                        // The fifth column is narrowed to int and turned into a boolean by
                        // CollectionFactory.toBoolean.
                        int i = (int) sqlStatementQuery.getLong(columnIndex5);
                        boolean fromInt = CollectionFactory.toBoolean(i);
                        // The argument order differs from the column order: the long comes first,
                        // then thread_id, end_cursor, oldest_otid and the flag.
                        result.add(new ThreadSettingsRow2(lValueOf, text, strIsNull, strIsNull2, fromInt));
                    }
                } catch (Throwable th) {
                    // Closes the statement on failure before rethrowing; the normal path closes it
                    // after the loop.
                    sqlStatementQuery.close();
                    throw sneakyThrow(th);
                }
                sqlStatementQuery.close();
                return result;
            case 7:
                DatabaseConnection statement4 = (DatabaseConnection) obj;
                SqlStatement sqlStatementQuery2 = statement4.query("SELECT COUNT(*) FROM mdcore_threads");
                // Starting at 0 means a result with no row still yields a count of 0.
                Integer integerBoxed = 0;
                try {
                    if (sqlStatementQuery2.hasRow()) {
                        long j = sqlStatementQuery2.getLong(0);
                        // Utils.toIntegerBoxed converts the long count to an Integer.
                        Integer integerBoxed2 = Utils.toIntegerBoxed(j);
                        integerBoxed = integerBoxed2;
                    }
                } catch (Throwable th5) {
                    sqlStatementQuery2.close();
                    throw sneakyThrow(th5);
                }
                sqlStatementQuery2.close();
                return integerBoxed;
            default:
                // Default branch: the sender is sent with its payload as a one-element list, or
                // with null when there is no payload.
                MessageSender4 sender = (MessageSender4) obj;
                Object payload = sender.payload;
                return MessageSender4.send(sender, payload != null ? Collections.singletonList(payload) : null);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        // The cast to T is unchecked and erased, so a checked throwable is thrown as it is; the
        // method never returns normally, and its RuntimeException return type only lets callers
        // write throw sneakyThrow(th).
        throw (T) x;
    }

}
