/*
 * Chooses one of four CQL queries by type, each taking two opaque values and the SqliteHolder, and
 * always returns through DrawableFactory.wrapResult. Type 0 is a message-list query that receives
 * the marker id as an argument. Types 1 to 3 are Orca queries that begin with
 * SearchValidator.begin using the marker. Non-null result sets from types 0, 2 and 3 go into a
 * per-query wrapper class, while type 1 passes its native result straight through.
 */
package app.messaging;

import com.facebook.messagelist.mca.MailboxMessageListJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.orca.mca.MailboxOrcaJNI;

import dalvik.annotation.optimization.NeverInline;

public final class MessageListCallback2 implements MailboxFeature.DbConnectionResolutionCallback{
    public final int type;
    public final int markerId;
    public final Object firstValue;
    public final Object secondValue;
    public final Object feature;

    @NeverInline
    public MessageListCallback2(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.type = i2;
        this.markerId = i;
        this.firstValue = obj2;
        this.secondValue = obj3;
        this.feature = obj;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        CQLResultSet cQLResultSet;
        switch (this.type) {
            case 0:
                cQLResultSet = (CQLResultSet) MailboxMessageListJNI.dispatchCqlOIOOO(50, this.markerId, this.firstValue, this.secondValue, sqliteHolder);
                if (cQLResultSet != null) {
                    return DrawableFactory.wrapResult(new CqlResultSetWrapper072(cQLResultSet));
                }
                return DrawableFactory.wrapResult(null);
            case 1:
                int i = this.markerId;
                SearchValidator.begin(i);
                // Only this case calls SearchValidator.end itself and sends a fixed true flag;
                // types 2 and 3 hand the marker to MessagingUtils.toResultSet instead.
                Object result = MailboxOrcaJNI.dispatchCqlOOOOZ(20, this.firstValue, this.secondValue, sqliteHolder, true);
                SearchValidator.end(i);
                return DrawableFactory.wrapResult(result);
            case 2:
                int i2 = this.markerId;
                SearchValidator.begin(i2);
                cQLResultSet = MessagingUtils.toResultSet(MailboxOrcaJNI.dispatchCqlOOOO(22, this.firstValue, this.secondValue, sqliteHolder), i2);
                if (cQLResultSet != null) {
                    return DrawableFactory.wrapResult(new CqlResultSetWrapper083(cQLResultSet));
                }
                return DrawableFactory.wrapResult(null);
            // Type 3 and any other value run this query.
            default:
                int i3 = this.markerId;
                SearchValidator.begin(i3);
                cQLResultSet = MessagingUtils.toResultSet(MailboxOrcaJNI.dispatchCqlOOOO(25, this.firstValue, this.secondValue, sqliteHolder), i3);
                if (cQLResultSet != null) {
                    return DrawableFactory.wrapResult(new CqlResultSetWrapper084(cQLResultSet));
                }
                return DrawableFactory.wrapResult(null);
        }
    }
}
