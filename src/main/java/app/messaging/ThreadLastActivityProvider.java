/*
 * Produces a LongValueData carrying a thread's last-activity value, filed under
 * LongValueData.LAST_ACTIVITY. It does so only for threads that ThreadPredicate accepts and whose
 * thread id SessionPredicate finds eligible for the session; otherwise create returns null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadLastActivityProvider implements ComponentFactory13 {
    public static final ThreadLastActivityProvider INSTANCE = new ThreadLastActivityProvider(0);

    public ThreadLastActivityProvider() {
    }

    @Override
    public ValueHolder24 create(
            Context context,
            FbUserSession session,
            StringListProvider dap,
            ThreadInfo2 threadInfo,
            Capabilities capabilities) {
        Preconditions2.checkNotNullParameter(session);
        Preconditions2.checkParameterIsNotNull(threadInfo);
        // The predicate runs first, so SessionPredicate is never asked about a thread that
        // ThreadPredicate rejects.
        if (ThreadPredicate.INSTANCE.matches(threadInfo) && SessionPredicate.isEligible(session, threadInfo.getThreadId())) {
            LongValueData data = new LongValueData();
            data.lastActivity = threadInfo.getLastActivity();
            return data;
        }
        return null;
    }

    @Override
    public ColorKey getComponent() {
        return LongValueData.LAST_ACTIVITY;
    }

    public ThreadLastActivityProvider(int i) {
    }
}
