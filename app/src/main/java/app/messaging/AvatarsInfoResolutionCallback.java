/*
 * Database-connection callback: once the mailbox resolves a SQLite connection, it passes the
 * stored result id and the connection holder to a native avatars-info dispatch. Whatever that
 * dispatch returns becomes the resolved value.
 */
package app.messaging;

import com.facebook.avatarsinfo.mca.MailboxAvatarsInfoJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

import dalvik.annotation.optimization.NeverInline;

public final class AvatarsInfoResolutionCallback implements MailboxFeature.DbConnectionResolutionCallback {
    public final int resultId;
    public final AvatarsInfoOwner owner;

    @NeverInline
    public AvatarsInfoResolutionCallback(final AvatarsInfoOwner owner, final int resultId) {
        this.resultId = resultId;
        this.owner = owner;
    }

    @Override
    public final Object run(Mailbox mailbox, final SqliteHolder holder) {
        // The Mailbox argument and the owner field are not read here; only resultId and the holder
        // reach the native call.
        return MailboxAvatarsInfoJNI.dispatchDasmOIO(1, this.resultId, holder);
    }
}
