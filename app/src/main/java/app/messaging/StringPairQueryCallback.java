/*
 * Runs QP binding query 4 once the mailbox resolves a database connection, passing a fixed int
 * argument of 1 and two strings. The native result is returned unchanged. The strings are
 * forwarded in constructor order, first then second, so swapping the constructor arguments swaps
 * them in the query.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.qp.mca.MailboxQPJNI;

public final class StringPairQueryCallback implements MailboxFeature.DbConnectionResolutionCallback {
    public final String first;
    public final String second;
    public final SyncCallback owner;

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        return MailboxQPJNI.dispatchCqlOIOOO(4, 1, this.first, this.second, sqliteHolder);
    }

    public StringPairQueryCallback(SyncCallback syncCallback, String first, String second) {
        this.first = first;
        this.second = second;
        this.owner = syncCallback;
    }
}
