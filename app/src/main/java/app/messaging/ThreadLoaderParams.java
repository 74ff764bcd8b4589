/*
 * Immutable pair of a thread key and a ThreadLoader3, reported as always enabled.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadLoaderParams implements EnabledProvider {
    public final ThreadLoader3 threadLoader;
    public final ThreadKey threadKey;

    /**
     * The key comes first in the arguments and the loader second, the reverse of the field order.
     */
    public ThreadLoaderParams(ThreadKey threadKey, ThreadLoader3 threadLoader) {
        this.threadLoader = threadLoader;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
