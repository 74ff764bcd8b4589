/*
 * Runs one of three native queries, chosen by the type fixed at construction, once a database
 * connection is resolved. Type 0 runs a safe-browsing query and copies its nine-element Object
 * array into a new SafeBrowsingResult. Type 1 and every other value run two different
 * user-preference queries and return the native result unwrapped.
 */
package app.messaging;

import com.facebook.messengersafebrowsing.mca.MailboxMessengerSafeBrowsingJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.userprefsbool.mca.MailboxUserPrefsBoolJNI;

import java.util.List;

import redex.$StoreFenceHelper;

public final class SafeBrowsingCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final Object feature;
    public final String key;
    public final boolean flag;
    public final int type;

    public SafeBrowsingCallback(SafeBrowsingFeature feature, String str, int i, boolean z) {
        this.type = i;
        this.key = str;
        this.flag = z;
        this.feature = feature;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        switch (this.type) {
            case 0:
                // The native call must return an array of at least nine elements in exactly this
                // order. A shorter array throws ArrayIndexOutOfBoundsException, a null array
                // throws NullPointerException, and an element of the wrong type throws
                // ClassCastException.
                Object[] objArr = (Object[]) MailboxMessengerSafeBrowsingJNI.dispatchCqlOOOZ(23, this.key, sqliteHolder, this.flag);
                SafeBrowsingResult result = new SafeBrowsingResult(0);
                result.firstObject = objArr[0];
                result.firstString = (String) objArr[1];
                result.secondString = (String) objArr[2];
                result.bytes = (byte[]) objArr[3];
                result.firstNumber = (Number) objArr[4];
                result.secondNumber = (Number) objArr[5];
                result.thirdNumber = (Number) objArr[6];
                result.list = (List) objArr[7];
                result.secondObject = objArr[8];
                // Store fence so the fields written above are visible to other threads.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            case 1:
                return MailboxUserPrefsBoolJNI.dispatchCqlOOOZ(1, this.key, sqliteHolder, this.flag);
            // Any type other than 0 or 1, including negative values, falls through to this call.
            default:
                return MailboxUserPrefsBoolJNI.dispatchDasmOOOZ(0, this.key, sqliteHolder, this.flag);
        }
    }
}
