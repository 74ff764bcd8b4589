package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

/**
 * The "All" filter that AllFilterHolder builds for a thread, keeping what it was built from.
 */
public final class AllFilterImpl {
    public final Context context;
    public final FbUserSession session;
    public final ThreadSummary thread;
    public final int index;

    public AllFilterImpl(Context context, FbUserSession session, ThreadSummary thread, int index) {
        this.context = context;
        this.session = session;
        this.thread = thread;
        this.index = index;
    }
}
