/*
 * Holds a session and an executor queue built once at construction with idle-background priority;
 * getSource returns that same queue on every call.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ComposerPluginHolder implements HandlerType {
    public final FbUserSession session;
    public final TaskExecutor3 pluginState;

    public ComposerPluginHolder(FbUserSession session, Context context) {
        // Both arguments must be non-null before the queue is built.
        Preconditions2.checkNotNull(session, 0);
        Preconditions2.checkNotNull(context, 1);
        this.session = session;
        this.pluginState = new ExecutorQueue(context, session, ExecutorPriority.IDLE_BACKGROUND);
    }

    @Override  // app.messaging.HandlerType
    public TaskExecutor3 getSource() {
        return this.pluginState;
    }
}
