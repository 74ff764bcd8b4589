/*
 * Pairs a thread key with a performance logger in final fields. The gate is always enabled and
 * uses neither value.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadKeyHelperGate implements EnabledProvider {
    public final ThreadKey threadKey;
    public final PerfLogger3 helper;

    @NeverInline
    public ThreadKeyHelperGate(ThreadKey threadKey, PerfLogger3 logger) {
        this.helper = logger;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
