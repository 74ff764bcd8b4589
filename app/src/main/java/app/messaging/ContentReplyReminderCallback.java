/*
 * Runs a content-reply-reminder CQL query keyed by a string, with three boolean flags, once a
 * database connection is resolved. The native call returns an Object array whose first seven
 * elements are each cast to Number and copied into a new ContentReplyReminderResult. That result
 * is returned directly, not through wrapResult.
 */
package app.messaging;

import com.facebook.contentreplyreminder.mca.MailboxContentReplyReminderJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

import redex.$StoreFenceHelper;

public final class ContentReplyReminderCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final String key;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final ContentReplyReminderFeature feature;

    public ContentReplyReminderCallback(ContentReplyReminderFeature feature, String str, boolean z, boolean z2, boolean z3) {
        this.key = str;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.feature = feature;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        // The flags reach the native call in constructor order. The returned array must hold at
        // least seven elements that are Number or null: fewer throw
        // ArrayIndexOutOfBoundsException, other types throw ClassCastException, and a null array
        // throws NullPointerException.
        Object[] objArr = (Object[]) MailboxContentReplyReminderJNI.dispatchCqlOOOZZZ(6, this.key, sqliteHolder, this.firstFlag, this.secondFlag, this.thirdFlag);
        ContentReplyReminderResult result = new ContentReplyReminderResult(0);
        result.firstNumber = (Number) objArr[0];
        result.secondNumber = (Number) objArr[1];
        result.thirdNumber = (Number) objArr[2];
        result.fourthNumber = (Number) objArr[3];
        result.fifthNumber = (Number) objArr[4];
        result.sixthNumber = (Number) objArr[5];
        result.seventhNumber = (Number) objArr[6];
        // Store fence so the fields written above are visible to other threads.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
