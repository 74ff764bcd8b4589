/*
 * Prefetches a thread's data. The context, the user session and the thread key captured at
 * construction are passed to ThreadPrefetcher.prefetch when the task runs.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

// Prefetches the thread's data for the given session.
public final class ThreadPrefetchTask implements Runnable {
    public static final String __redex_internal_original_name = "MsysThreadViewActivity$Prefetcher$prefetchData$1";
    public final Context context;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;

    public ThreadPrefetchTask(Context context, FbUserSession fbUserSession, ThreadKey threadKey) {
        this.context = context;
        // The constructor takes the session before the thread key, and prefetch receives them in
        // that same order after the context.
        this.threadKey = threadKey;
        this.userSession = fbUserSession;
    }

    @Override
    public final void run() {
        ThreadPrefetcher.prefetch(this.context, userSession, threadKey);
    }
}
