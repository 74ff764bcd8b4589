/*
 * Runs one of eleven zero-argument actions behind Function0, chosen by caseIndex and applied to
 * the stored value. The actions are calling a Callable, building one of several DAO types over a
 * Database, invoking a Function0, or reading a string from a MailboxValue result set. Any
 * Throwable, checked or not, leaves unchanged through rethrowUnchecked.
 */
package app.messaging;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SwitchedFunction0 implements DatabaseOperation, Function0 {
    /**
     * Values 0 to 9 choose a specific action, and any other value reads from the MailboxValue.
     */
    public final int caseIndex;
    public final Object value;

    public SwitchedFunction0(Object value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (this.caseIndex) {
                case 0:
                    // Checked exceptions from call() reach the catch below and leave unwrapped.
                    return ((Callable) this.value).call();
                case 1:
                    return new RecordDao(((Database) this.value));
                case 2:
                    return new EntryDao(((Database) this.value));
                case 3:
                    return new ItemDao(((Database) this.value));
                case 4:
                    return new LinkDao(((Database) this.value));
                case 5:
                    return new WorkNameDao((Database) this.value);
                case 6:
                    return new StateDao((Database) this.value);
                case 7:
                    return new ValueDao((Database) this.value);
                case 8: {
                    Database database = (Database) this.value;
                    // QueryDao is built empty and gets its database afterwards, unlike cases 1 to
                    // 7, which pass the Database to the constructor.
                    QueryDao queryDao = new QueryDao();
                    queryDao.database = database;
                    // Store fence so the initialised instance is safely published
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return queryDao;
                }
                case 9:
                    ((Function0) this.value).invoke();
                    // The result of the Function0 is dropped and Unit is returned instead.
                    return Unit.INSTANCE;
                default:
                    return ((MailboxValue) this.value).resultSet.getString(0, 62);
            }
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns. The throw keyword is only there so the method passes
            // Java's flow checks without needing a return.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call()) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
