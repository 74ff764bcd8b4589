/*
 * Holds a double, a long and a string for voice messages query 2 and executes it when the mailbox
 * resolves a database connection. run() passes the double first, then the long, the string and the
 * connection holder, and returns the native result unchanged. The constructor takes the string
 * before the numbers.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.voicemessages.mca.MailboxVoiceMessagesJNI;

public final class VoiceMessageQueryCallback implements MailboxFeature.DbConnectionResolutionCallback {
    public final double doubleArg;
    public final long longArg;
    public final String stringArg;
    public final VoiceMessageQueries owner;

    @Override
    public Object run(Mailbox mailbox, final SqliteHolder sqliteHolder) {
        return MailboxVoiceMessagesJNI.dispatchCqlODJOO(2, this.doubleArg, this.longArg, this.stringArg, sqliteHolder);
    }

    public VoiceMessageQueryCallback(VoiceMessageQueries voiceMessageQueries, String stringArg, double doubleArg, long longArg) {
        this.doubleArg = doubleArg;
        this.longArg = longArg;
        this.stringArg = stringArg;
        this.owner = voiceMessageQueries;
    }
}
