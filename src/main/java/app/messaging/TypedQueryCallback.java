/*
 * Picks one of three CQL queries by type once a database connection is resolved. Type 0 passes the
 * marker id into a community query as an argument and wraps a non-null result set in
 * CqlResultSetWrapper045. Other types instead place a search or TAM query between
 * SearchValidator.begin and end calls with the marker and return the raw native result.
 */
package app.messaging;

import com.facebook.community.mca.MailboxCommunityJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.search.mca.MailboxSearchJNI;
import com.facebook.tam.mca.MailboxTamJNI;

public final class TypedQueryCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final int type;
    public final int markerId;
    public final long id;
    public final boolean flag;
    public final Object feature;

    /**
     * The constructor's first int is the marker id and the second is the type, the reverse of the
     * field order.
     */
    public TypedQueryCallback(Object obj, int i, int i2, long j, boolean z) {
        this.type = i2;
        this.markerId = i;
        this.id = j;
        this.flag = z;
        this.feature = obj;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        Object result;
        switch (this.type) {
            case 0:
                CQLResultSet cQLResultSet = (CQLResultSet) MailboxCommunityJNI.dispatchCqlOIJOZ(38, this.markerId, this.id, sqliteHolder, this.flag);
                return DrawableFactory.wrapResult(cQLResultSet == null ? null : new CqlResultSetWrapper045(cQLResultSet));
            case 1:
                int i = this.markerId;
                SearchValidator.begin(i);
                result = MailboxSearchJNI.dispatchCqlOJOZ(68, this.id, sqliteHolder, this.flag);
                // end is reached only if the native call returns normally; an exception from the
                // dispatch skips it.
                SearchValidator.end(i);
                break;
            default:
                int i2 = this.markerId;
                SearchValidator.begin(i2);
                result = MailboxTamJNI.dispatchCqlOJOZ(47, this.id, sqliteHolder, this.flag);
                SearchValidator.end(i2);
                break;
        }
        return result;
    }
}
