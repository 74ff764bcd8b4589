/*
 * Logs a one-time "type" click event when the reported thread key equals the key of the listener's
 * resolved state. It does nothing while paused, when the keys differ, when no logger is set, or
 * when the logger is disabled or has already logged.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyChangeListener2 implements ThreadKeyListener {
    public final ThreadViewHandlerTwenty listenerState;

    public ThreadKeyChangeListener2(ThreadViewHandlerTwenty threadViewHandlerTwenty) {
        this.listenerState = threadViewHandlerTwenty;
    }

    @Override
    public void onThreadChanged(ThreadKey threadKey) {
        ThreadViewHandlerTwenty listenerState = this.listenerState;
        if (listenerState.paused) {
            return;
        }
        ThreadListenerState state = (ThreadListenerState) LazyProvider4.resolve(listenerState.provider);
        if (!Preconditions2.areEqual(state.threadKey, threadKey)) {
            return;
        }
        ClickLogger2 logger = state.clickLogger;
        if (logger != null && logger.enabled.get() && !logger.logged.get()) {
            ClickLogger2.logOnce(logger, "type");
        }
    }
}
