/*
 * Builds one ExclusiveTaskQueue at construction, in EXCLUSIVE_BACKGROUND mode for the given
 * context and session, and returns that same queue from every getSource call.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ExclusiveBackgroundExecutorProvider implements HandlerType {
    public final FbUserSession session;
    public final QueueConfig executor;

    public ExclusiveBackgroundExecutorProvider(FbUserSession fbUserSession, Context context) {
        this.session = fbUserSession;
        TaskQueueMode logValue = TaskQueueMode.EXCLUSIVE_BACKGROUND;
        this.executor = new ExclusiveTaskQueue(context, fbUserSession, logValue);
    }

    @Override
    public QueueConfig getSource() {
        return this.executor;
    }
}
