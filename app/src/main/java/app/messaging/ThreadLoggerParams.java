/*
 * Immutable holder for a thread key, a UserFlowLogger and a fixed flow id, always reported
 * enabled.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.reliability.UserFlowLogger;

public final class ThreadLoggerParams implements EnabledProvider {
    public final ThreadKey threadKey;
    public final int flowId;
    public final UserFlowLogger userFlowLogger;

    public ThreadLoggerParams(ThreadKey threadKey, UserFlowLogger userFlowLogger) {
        this.threadKey = threadKey;
        // This is not a constructor argument, so every instance gets this same id.
        this.flowId = 60491570;
        this.userFlowLogger = userFlowLogger;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
