/*
 * Pairs a ThreadKey with an int code, both final; isEnabled is constant true.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyCodeGate implements EnabledProvider {
    public final int code;
    public final ThreadKey threadKey;

    public ThreadKeyCodeGate(ThreadKey threadKey) {
        this.threadKey = threadKey;
        // Every instance gets this same fixed code, so only threadKey differs between gates.
        this.code = 60492597;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
