/*
 * Holds three strings and runs one of two native queries once a database connection is resolved.
 * Type 0 calls an encrypted-backups dispatch and wraps its result; any other type calls a
 * message-list CQL dispatch with the strings in stored order and returns its result unwrapped.
 */
package app.messaging;

import com.facebook.encryptedbackupsminos.mca.MailboxEncryptedBackupsMinosJNI;
import com.facebook.messagelist.mca.MailboxMessageListJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

public final class EncryptedBackupsCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final int type;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Object feature;

    public EncryptedBackupsCallback(Object obj, String str, String str2, String str3, int i) {
        this.type = i;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.feature = obj;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        if (this.type != 0) {
            return MailboxMessageListJNI.dispatchCqlOOOOO(46, this.firstText, this.secondText, this.thirdText, sqliteHolder);
        }
        // Here the strings are reordered, with second and third before first, among fixed int
        // constants and null arguments.
        return DrawableFactory.wrapResult(MailboxEncryptedBackupsMinosJNI.dispatchDasmOIIIOOOOOOO(0, 0, 77, 0, this.secondText, this.thirdText, null, this.firstText, null, null, sqliteHolder));
    }
}
