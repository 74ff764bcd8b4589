/*
 * Runs one native mailbox operation, chosen by kind, against the SQLite holder it is given,
 * passing along the stored count, timestamp and query string. Kinds 0 to 2 call the community and
 * public-chats bindings directly. Kinds 3 and 4 wrap a CQL result set in a row object and return
 * it as a mailbox nullable. Every other kind returns the raw TAM CQL result. The owner is stored
 * but never read in run.
 */
package app.messaging;

import com.facebook.community.mca.MailboxCommunityJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.publicchats.mca.MailboxPublicChatsJNI;
import com.facebook.search.mca.MailboxSearchJNI;
import com.facebook.tam.mca.MailboxTamJNI;

public final class TamDbConnectionCallback implements MailboxFeature.DbConnectionResolutionCallback {
    public final int kind;
    public final int count;
    public final long timestamp;
    public final String query;
    public final Object owner;

    /**
     * The three constructors differ only in the declared type of owner, and all store the same
     * fields the same way.
     */
    public TamDbConnectionCallback(Object obj, String str, int i, int i2, long j) {
        this.kind = i2;
        this.count = i;
        this.timestamp = j;
        this.query = str;
        this.owner = obj;
    }

    public TamDbConnectionCallback(final SessionOwner sessionOwner, final String str, final int i, final int i2, final long j) {
        this.kind = i2;
        this.count = i;
        this.timestamp = j;
        this.query = str;
        this.owner = sessionOwner;
    }

    public TamDbConnectionCallback(final TamClientDispatchCallback tamClientDispatchCallback, final String str, final int i, final int i2, final long j) {
        this.kind = i2;
        this.count = i;
        this.timestamp = j;
        this.query = str;
        this.owner = tamClientDispatchCallback;
    }

    @Override // com.facebook.msys.mca.MailboxFeature.DbConnectionResolutionCallback
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        Object resultSet;
        int i = this.kind;
        int i2 = this.count;
        long j = this.timestamp;
        String str = this.query;
        switch (i) {
            case 0:
                // Kind 0 passes null before the query string, while kind 1 passes the query
                // followed by an empty string.
                return MailboxCommunityJNI.dispatchDasmOIJOOO(84, i2, j, null, str, sqliteHolder);
            case 1:
                return MailboxPublicChatsJNI.dispatchDasmOIJOOO(3, i2, j, str, "", sqliteHolder);
            case 2:
                return MailboxPublicChatsJNI.dispatchDasmOIJOO(14, i2, j, str, sqliteHolder);
            case 3:
                // Kinds 3 and 4 call beginDispatch and hand the count to toResultSet. A null
                // result set becomes a null row inside the returned mailbox nullable.
                SearchValidator.beginDispatch(i2);
                CQLResultSet resultSet2 = MessagingUtils.toResultSet(MailboxSearchJNI.dispatchCqlOJOO(10, j, str, sqliteHolder), i2);
                AbstractCqlRow searchRow = resultSet2 != null ? new SearchCqlRow(resultSet2) : null;
                return DrawableFactory.toMailboxNullable(searchRow);
            case 4:
                SearchValidator.beginDispatch(i2);
                CQLResultSet resultSet3 = MessagingUtils.toResultSet(MailboxTamJNI.dispatchCqlOJOO(113, j, str, sqliteHolder), i2);
                AbstractCqlRow tamRow = resultSet3 != null ? new TamCqlRow(resultSet3) : null;
                return DrawableFactory.toMailboxNullable(tamRow);
            case 5:
                // From here on, each kind brackets its native call between beginDispatch and
                // endDispatch with the same count. Kind 5 alone passes an extra null argument.
                SearchValidator.beginDispatch(i2);
                Object dispatchCqlOJOOO = MailboxTamJNI.dispatchCqlOJOOO(39, j, str, null, sqliteHolder);
                SearchValidator.endDispatch(i2);
                resultSet = dispatchCqlOJOOO;
                break;
            case 6:
                SearchValidator.beginDispatch(i2);
                Object dispatchCqlOJOO = MailboxTamJNI.dispatchCqlOJOO(40, j, str, sqliteHolder);
                SearchValidator.endDispatch(i2);
                resultSet = dispatchCqlOJOO;
                break;
            case 7:
                SearchValidator.beginDispatch(i2);
                Object dispatchCqlOJOO2 = MailboxTamJNI.dispatchCqlOJOO(5, j, str, sqliteHolder);
                SearchValidator.endDispatch(i2);
                resultSet = dispatchCqlOJOO2;
                break;
            case 8:
                SearchValidator.beginDispatch(i2);
                Object dispatchCqlOJOO3 = MailboxTamJNI.dispatchCqlOJOO(73, j, str, sqliteHolder);
                SearchValidator.endDispatch(i2);
                resultSet = dispatchCqlOJOO3;
                break;
            case 9:
                SearchValidator.beginDispatch(i2);
                Object dispatchCqlOJOO4 = MailboxTamJNI.dispatchCqlOJOO(75, j, str, sqliteHolder);
                SearchValidator.endDispatch(i2);
                resultSet = dispatchCqlOJOO4;
                break;
            // Example: TamClientDispatchCallback kind 4 builds connection kind 10, which calls
            // native operation 76.
            case 10:
                SearchValidator.beginDispatch(i2);
                Object dispatchCqlOJOO5 = MailboxTamJNI.dispatchCqlOJOO(76, j, str, sqliteHolder);
                SearchValidator.endDispatch(i2);
                resultSet = dispatchCqlOJOO5;
                break;
            case 11:
                SearchValidator.beginDispatch(i2);
                Object dispatchCqlOJOO6 = MailboxTamJNI.dispatchCqlOJOO(6, j, str, sqliteHolder);
                SearchValidator.endDispatch(i2);
                resultSet = dispatchCqlOJOO6;
                break;
            default:
                // Any kind outside 0 to 11, such as 12, runs native operation 7.
                SearchValidator.beginDispatch(i2);
                Object dispatchCqlOJOO7 = MailboxTamJNI.dispatchCqlOJOO(7, j, str, sqliteHolder);
                SearchValidator.endDispatch(i2);
                resultSet = dispatchCqlOJOO7;
                break;
        }
        return resultSet;
    }
}
