/*
 * Queues a SendMessageTask for a thread key on the async executor, paired with a wrapped analytics
 * event from the session's logger.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadMessageSender2 {
    public ThreadMessageSender2() {}

    public static final void sendEvent(FbUserSession fbUserSession, ThreadKey threadKey, int i, long j) {
        // The method returns once the task is queued; i and j go to the task unchanged.
        AsyncExecutor.execute(EventWrappers.wrap(SessionLoggers.getLogger(fbUserSession).createEvent(StringTable11.get(2437)), 238), new SendMessageTask(threadKey, i, 4, j));
    }

    public ThreadMessageSender2(int i) {}
}
