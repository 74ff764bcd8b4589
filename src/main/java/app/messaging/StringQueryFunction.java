/*
 * A Function1 bound to one string, arg, whose invoke behaviour depends on kind. Kind 0 compares
 * the input with arg, and kind 1 lists the workname names whose work spec id is arg. Kind 2 builds
 * a DeleteStatement for arg, runs it through DBUtil.performBlocking and maps the result. Any other
 * kind runs a native emoji search with arg as the query.
 */
package app.messaging;

import kotlin.Function;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase;

import com.facebook.messengerthreademojicqljava.SearchEmojiQuery;
import com.facebook.msys.mci.JQLResultSet;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StringQueryFunction implements Function, Function1 {
    public final String arg;
    public final int kind;

    public StringQueryFunction(String arg, int kind) {
        this.kind = kind;
        // Every branch assigns arg the same way, so kind has no effect on what the constructor
        // stores.
        switch (kind) {
            case 0:
            case 1:
            case 2:
                this.arg = arg;
                return;
            default:
                this.arg = arg;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Preconditions2.areEqual(obj, this.arg);
            case 1:
                DatabaseConnection statement = (DatabaseConnection) obj;
                Preconditions2.checkParameterNotNull(statement);
                SqlStatement execute = statement.query("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    // Parameter indices are 1-based, so index 1 binds the single placeholder.
                    execute.bindText(1, this.arg);
                    AbstractCollection arrayListNewList = CollectionFactory.newList();
                    while (execute.hasRow()) {
                        arrayListNewList.add(execute.getText(0));
                    }
                    return arrayListNewList;
                } finally {
                    // The finally block closes the statement on success and on failure alike,
                    // including after the return.
                    execute.close();
                }
            case 2:
                String id = this.arg;
                WorkDatabase workDatabase = (WorkDatabase) obj;
                Preconditions2.checkNotNullAt(workDatabase, 1);
                Mapper function = MapperHolder.RESULT_MAPPER;
                WorkSpecStore dao = (WorkSpecStore) workDatabase.workSpecDao();
                DeleteStatement deleteStatement = new DeleteStatement(id, dao, 0);
                // performBlocking is given true for both flags; the mapped result is then passed
                // to checkValueNotNull before it is returned.
                Object workSpec = function.apply(DBUtil.performBlocking(dao.roomDatabase, true, true, deleteStatement));
                Preconditions2.checkValueNotNull(workSpec);
                return workSpec;
            default:
                // The input is converted to a list and searched with arg; a null result set yields
                // null instead of a holder.
                JQLResultSet resultSet = SearchEmojiQuery.nativesearch_emoji(CollectionFactory.toList(obj), this.arg);
                if (resultSet != null) {
                    EmojiResultCursor emojiResultCursor = new EmojiResultCursor(resultSet);
                    EmojiResultHolder emojiResultHolder = new EmojiResultHolder();
                    emojiResultHolder.cursor = emojiResultCursor;
                    // store fence so the fields are visible before the object is handed out
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return emojiResultHolder;
                }
                return null;
        }
    }

}
