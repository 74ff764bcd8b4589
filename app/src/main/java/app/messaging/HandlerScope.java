/*
 * Pairs a lazily created scheduler with a Handler and, on close, discards everything still queued
 * on that Handler.
 */
package app.messaging;

import android.os.Handler;

public final class HandlerScope implements AutoCloseable {
    public final LazyProvider4 lazyScheduler = ProviderFactory.newLazyScheduler();
    public final Handler handler = CollectionFactory.mainHandler();

    @Override
    public void close() {
        // A null token matches every callback and message, so all pending work posted to this
        // handler is removed.
        handler.removeCallbacksAndMessages(null);
    }
}
