/*
 * Carries a mode, two ids and a number to a community native dispatch, run once a database
 * connection is resolved, and returns its result through DrawableFactory.wrapResult.
 */
package app.messaging;

import com.facebook.community.mca.MailboxCommunityJNI;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mci.sqliteholder.SqliteHolder;

public final class CommunityCallback implements MailboxFeature.DbConnectionResolutionCallback{
    public final int mode;
    public final long firstId;
    public final long secondId;
    public final Number value;
    public final CommunityFeature feature;

    public CommunityCallback(CommunityFeature feature, Number number, int i, long j, long j2) {
        this.mode = i;
        this.firstId = j;
        this.secondId = j2;
        this.value = number;
        this.feature = feature;
    }

    @Override
    public Object run(Mailbox mailbox, SqliteHolder sqliteHolder) {
        // The argument after the number is always passed as null; the caller supplies only the
        // mode, both ids and the number, in stored order.
        return DrawableFactory.wrapResult(MailboxCommunityJNI.dispatchDasmOIJJOOO(39, this.mode, this.firstId, this.secondId, this.value, null, sqliteHolder));
    }
}
