/*
 * Database-connection callback that fetches a CQL result set by id through a native dispatch and
 * returns it wrapped, with a missing result carried inside MailboxNullable.
 */
package app.messaging;

import com.facebook.locationsharing.mca.MailboxLocationSharingJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

public final class CqlResultCallback implements MailboxFeature.DbConnectionResolutionCallback {
    public final long resultId;
    public final CqlQuerySource resolver;

    public CqlResultCallback(CqlQuerySource cqlQuerySource, long j) {
        this.resultId = j;
        this.resolver = cqlQuerySource;
    }

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        CqlResultWrapper result;
        // The stored result id and the SQLite holder go to dispatchCqlOJOZ together with the
        // constants 1 and true, and the result is cast to CQLResultSet.
        CQLResultSet cQLResultSet = (CQLResultSet) MailboxLocationSharingJNI.dispatchCqlOJOZ(1, this.resultId, sqliteHolder, true);
        if (cQLResultSet == null) {
            result = null;
        } else {
            result = new CqlResultWrapper(cQLResultSet);
        }
        // The result is always wrapped in MailboxNullable, so callers receive a non-null object
        // even when no result set exists.
        return new MailboxNullable(result);
    }
}
