/*
 * Runs one of five native queries, chosen by the type given to the constructor, each with a string
 * key, two opaque values and the SqliteHolder. Type 0 and the default path return through
 * DrawableFactory.wrapResult, and the default also wraps a non-null result set in
 * CqlResultSetWrapper093. Types 1 to 3 return the native result unwrapped.
 */
package app.messaging;

import com.facebook.avatarartifacto.mca.MailboxAvatarArtifactoJNI;
import com.facebook.community.mca.MailboxCommunityJNI;
import com.facebook.messengersafetyinterventionplatform.mca.MailboxMessengerSafetyInterventionPlatformJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.CQLResultSet;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.reactionv2.mca.MailboxReactionV2JNI;

public final class MultiDispatchCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final int type;
    public final Object feature;
    public final Object firstValue;
    public final Object secondValue;
    public final String key;

    /**
     * Parameters map as follows: obj is the feature, obj2 and obj3 are the two values, and the int
     * type comes last.
     */
    public MultiDispatchCallback(Object obj, Object obj2, Object obj3, String str, int i) {
        this.type = i;
        this.key = str;
        this.feature = obj;
        this.firstValue = obj2;
        this.secondValue = obj3;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        int i = this.type;
        String str = this.key;
        // The type chosen at construction selects which query runs.
        switch (i) {
            case 0:
                return DrawableFactory.wrapResult(MailboxAvatarArtifactoJNI.dispatchDasmOOOOO(0, str, this.firstValue, this.secondValue, sqliteHolder));
            case 1:
                return MailboxCommunityJNI.dispatchDasmOOOOO(86, str, this.firstValue, this.secondValue, sqliteHolder);
            case 2:
                return MailboxMessengerSafetyInterventionPlatformJNI.dispatchCqlOOOOO(3, str, this.firstValue, this.secondValue, sqliteHolder);
            case 3:
                return MailboxMessengerSafetyInterventionPlatformJNI.dispatchCqlOOOOO(4, str, this.firstValue, this.secondValue, sqliteHolder);
            default:
                // This path passes secondValue before firstValue, the reverse of every other case.
                // Any type above 3 or below 0 lands here.
                CQLResultSet cQLResultSet = (CQLResultSet) MailboxReactionV2JNI.dispatchCqlOOOOO(4, str, this.secondValue, this.firstValue, sqliteHolder);
                return DrawableFactory.wrapResult(cQLResultSet == null ? null : new CqlResultSetWrapper093(cQLResultSet));
        }
    }
}
