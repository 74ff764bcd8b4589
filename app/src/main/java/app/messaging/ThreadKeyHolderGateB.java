/*
 * Holds a ThreadKey fixed at construction; isEnabled returns true on every call without reading
 * it.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyHolderGateB implements EnabledProvider {
    public final ThreadKey threadKey;

    public ThreadKeyHolderGateB(ThreadKey threadKey) {
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
