/*
 * Runs a search CQL query with a stored key and flag once a database connection is resolved,
 * tracked under a marker id. SearchValidator.begin is called with the marker before the native
 * dispatch, and MessagingUtils.toResultSet receives that same marker along with the raw result.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.search.mca.MailboxSearchJNI;

public final class SearchCqlCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final int markerId;
    public final String key;
    public final boolean flag;
    public final SearchFeature feature;

    public SearchCqlCallback(SearchFeature feature, String str, int i, boolean z) {
        this.markerId = i;
        this.key = str;
        this.flag = z;
        this.feature = feature;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        int i = this.markerId;
        SearchValidator.begin(i);
        CQLResultSet resultSet = MessagingUtils.toResultSet(MailboxSearchJNI.dispatchCqlOOOZ(7, this.key, sqliteHolder, this.flag), i);
        // When toResultSet gives null, wrapResult receives null instead of a
        // CqlResultSetWrapper098.
        return DrawableFactory.wrapResult(resultSet == null ? null : new CqlResultSetWrapper098(resultSet));
    }
}
