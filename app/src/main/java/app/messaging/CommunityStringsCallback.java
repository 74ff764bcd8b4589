/*
 * Stores four strings until a database connection is resolved. It then passes them in constructor
 * order, with the SqliteHolder, to a community native dispatch and returns the wrapped result.
 */
package app.messaging;

import com.facebook.community.mca.MailboxCommunityJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

public final class CommunityStringsCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final CommunityStringsFeature feature;

    /**
     * Parameter order matches field order: str goes to firstText through str4 to fourthText, and
     * the same order reaches the native call.
     */
    public CommunityStringsCallback(CommunityStringsFeature feature, String str, String str2, String str3, String str4) {
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.fourthText = str4;
        this.feature = feature;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        return DrawableFactory.wrapResult(MailboxCommunityJNI.dispatchDasmOOOOOO(78, this.firstText, this.secondText, this.thirdText, this.fourthText, sqliteHolder));
    }
}
