/*
 * Holds ThreadActions and a ThreadKey, both final and set once by the constructor; isEnabled
 * returns true on every call and reads neither.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadActionsHolderGate implements EnabledProvider {
    public final ThreadActions actions;
    public final ThreadKey threadKey;

    public ThreadActionsHolderGate(ThreadActions actions, ThreadKey threadKey) {
        this.actions = actions;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
