/*
 * Immutable holder for a ScreenHost, an OpHelper and a thread key, reported as always enabled.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class HostThreadParams implements EnabledProvider {
    public final ScreenHost screenHost;
    public final OpHelper helper;
    public final ThreadKey threadKey;

    /**
     * Marked so the runtime does not inline it. The arguments match the field order: host, helper,
     * key.
     */
    @NeverInline
    public HostThreadParams(ScreenHost screenHost, OpHelper helper, ThreadKey threadKey) {
        this.screenHost = screenHost;
        this.helper = helper;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
