/*
 * Runs an Orca CQL query with two ids and a flag once a database connection is resolved, tracked
 * under a marker id. SearchValidator.begin runs first, and MessagingUtils.toResultSet then
 * converts the raw native result using the same marker. A non-null set is wrapped in
 * CqlResultSetWrapper076 before wrapResult.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.orca.mca.MailboxOrcaJNI;

public final class OrcaCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final int markerId;
    public final long firstId;
    public final long secondId;
    public final boolean flag;
    public final OrcaFeature feature;

    public OrcaCallback(OrcaFeature feature, int i, long j, long j2, boolean z) {
        this.markerId = i;
        this.firstId = j;
        this.secondId = j2;
        this.flag = z;
        this.feature = feature;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        int i = this.markerId;
        SearchValidator.begin(i);
        // firstId and secondId are passed in stored order, with the SqliteHolder before the flag.
        CQLResultSet resultSet = MessagingUtils.toResultSet(MailboxOrcaJNI.dispatchCqlOJJOZ(3, this.firstId, this.secondId, sqliteHolder, this.flag), i);
        return DrawableFactory.wrapResult(resultSet == null ? null : new CqlResultSetWrapper076(resultSet));
    }
}
