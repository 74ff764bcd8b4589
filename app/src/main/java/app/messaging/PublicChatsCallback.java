/*
 * Defers a public-chats native dispatch until a database connection is resolved, passing two ids
 * and two strings, and returns the raw result without wrapResult.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;
import com.facebook.publicchats.mca.MailboxPublicChatsJNI;

public final class PublicChatsCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final long firstId;
    public final long secondId;
    public final String firstText;
    public final String secondText;
    public final PublicChatsFeature feature;

    /**
     * Strings come first in the constructor, but the ids go first in the native call; each pair
     * keeps its own order.
     */
    public PublicChatsCallback(PublicChatsFeature feature, String str, String str2, long j, long j2) {
        this.firstId = j;
        this.secondId = j2;
        this.firstText = str;
        this.secondText = str2;
        this.feature = feature;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        return MailboxPublicChatsJNI.dispatchDasmOJJOOO(10, this.firstId, this.secondId, this.firstText, this.secondText, sqliteHolder);
    }
}
