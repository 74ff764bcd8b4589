/*
 * Queues a SendMutationTask for a thread key on the async executor, paired with a wrapped session
 * analytics event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadMutationSender {
    public ThreadMutationSender() {}

    @NeverInline
    public static final void sendEvent(FbUserSession fbUserSession, ThreadKey threadKey, Long l, String str) {
        // The event is created and wrapped on the caller's thread, but the task runs later on the
        // executor, so this method returns before the task runs.
        AsyncExecutor.execute(EventWrappers.wrap(AnalyticsLoggers.getSessionLogger(fbUserSession).createEvent(StringTable11.get(2447)), 243), new SendMutationTask(threadKey, l, str, 10));
    }

    public ThreadMutationSender(int i) {}
}
