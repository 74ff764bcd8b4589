/*
 * Defers QP binding operation 0 until the mailbox supplies a database connection. run() then
 * forwards the three ints, the long and the connection holder, in that order, to the native
 * dispatchDasmOIIIJO entry point. The native result is returned unchanged.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.qp.mca.MailboxQPJNI;

public final class QpQueryCallback implements MailboxFeature.DbConnectionResolutionCallback {
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final long longArg;
    public final QpQueries owner;

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        return MailboxQPJNI.dispatchDasmOIIIJO(0, this.firstInt, this.secondInt, this.thirdInt, this.longArg, sqliteHolder);
    }

    public QpQueryCallback(QpQueries qpQueries, int firstInt, int secondInt, int thirdInt, long longArg) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.longArg = longArg;
        this.owner = qpQueries;
    }
}
