/*
 * Reports the start and end of a timed span for one thread to MailboxActions. It sends the thread
 * id and timestamp with a delta of 1 on start and -1 on end, so a matched onStart/onEnd pair adds
 * up to zero.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class UnreadCountUpdater implements TimeListener2 {
    public final Context context;
    public final FbUserSession session;
    public final ThreadKey threadKey;
    public final ServiceLocator7 writerProvider;

    public UnreadCountUpdater(Context context, FbUserSession session, ThreadKey threadKey) {
        this.context = context;
        this.session = session;
        this.threadKey = threadKey;
        // The provider is resolved once per instance here. The MailboxActions writer itself is
        // fetched from it in each callback.
        this.writerProvider = ServiceLocator4.getProvider(session, 65568);
    }

    @Override
    public void onStart(long timestamp) {
        MailboxActions writer = (MailboxActions) ServiceLocator7.get(writerProvider);
        long threadId = threadKey.getCanonicalId();
        writer.sendNumbersRequest(null, threadId, timestamp, 1);
    }

    @Override
    public void onEnd(long timestamp) {
        MailboxActions writer = (MailboxActions) ServiceLocator7.get(writerProvider);
        long threadId = threadKey.getCanonicalId();
        writer.sendNumbersRequest(null, threadId, timestamp, -1);
    }
}
