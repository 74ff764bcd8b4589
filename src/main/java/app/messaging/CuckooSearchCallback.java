/*
 * Runs one of five queries chosen by type once a database connection is resolved, each combining a
 * string query, an opaque value and the SqliteHolder. Type 0 calls a Cuckoo native dispatch with
 * the marker id as an argument and returns its raw result. Types 1 to 4 share one pattern:
 * SearchValidator.begin with the marker, a native CQL call, then MessagingUtils.toResultSet with
 * the same marker. Each then puts any non-null set into its own wrapper, and the single wrapResult
 * at the end serves all four.
 */
package app.messaging;

import com.facebook.cuckoo.mca.MailboxCuckooJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.orca.mca.MailboxOrcaJNI;
import com.facebook.search.mca.MailboxSearchJNI;

public final class CuckooSearchCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final int type;
    public final int markerId;
    public final Object value;
    public final String query;
    public final Object feature;

    /**
     * Parameters map as follows: obj is the feature, obj2 the value, str the query, then the
     * marker id, and last the type.
     */
    public CuckooSearchCallback(Object obj, Object obj2, String str, int i, int i2) {
        this.type = i2;
        this.markerId = i;
        this.value = obj2;
        this.query = str;
        this.feature = obj;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        MailboxValue mailboxValue;
        int i2;
        switch (this.type) {
            case 0:
                return MailboxCuckooJNI.dispatchDasmOIOOO(5, this.markerId, this.query, this.value, sqliteHolder);
            case 1:
                i2 = this.markerId;
                SearchValidator.begin(i2);
                // The Orca query takes the value before the query string, while the search queries
                // in types 2 to 4 take the string first.
                CQLResultSet resultSet = MessagingUtils.toResultSet(MailboxOrcaJNI.dispatchCqlOOOO(16, this.value, this.query, sqliteHolder), i2);
                if (resultSet != null) {
                    mailboxValue = new CqlResultSetWrapper078(resultSet);
                } else {
                    mailboxValue = null;
                }
                break;
            case 2:
                i2 = this.markerId;
                SearchValidator.begin(i2);
                CQLResultSet resultSet2 = MessagingUtils.toResultSet(MailboxSearchJNI.dispatchCqlOOOO(16, this.query, this.value, sqliteHolder), i2);
                if (resultSet2 != null) {
                    mailboxValue = new CqlResultSetWrapper102(resultSet2);
                } else {
                    mailboxValue = null;
                }
                break;
            case 3:
                i2 = this.markerId;
                SearchValidator.begin(i2);
                CQLResultSet resultSet3 = MessagingUtils.toResultSet(MailboxSearchJNI.dispatchCqlOOOO(22, this.query, this.value, sqliteHolder), i2);
                if (resultSet3 != null) {
                    mailboxValue = new CqlResultSetWrapper104(resultSet3);
                } else {
                    mailboxValue = null;
                }
                break;
            // Type 4 and any value outside 0 to 3 fall into this case.
            default:
                i2 = this.markerId;
                SearchValidator.begin(i2);
                CQLResultSet resultSet4 = MessagingUtils.toResultSet(MailboxSearchJNI.dispatchCqlOOOO(33, this.query, this.value, sqliteHolder), i2);
                if (resultSet4 != null) {
                    mailboxValue = new CqlResultSetWrapper107(resultSet4);
                } else {
                    mailboxValue = null;
                }
                break;
        }
        // A null result set reaches wrapResult as null rather than as a wrapper.
        return DrawableFactory.wrapResult(mailboxValue);
    }
}
