/*
 * Holds a cache that is dropped on demand. bumpGeneration advances generation and discards the
 * cache, while any app event discards it only when activeCount is zero. Both paths lock on this
 * instance.
 */
package app.messaging;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedResetListener implements AppEventListener {
    public LongQtiHolder cache;
    public int generation;
    public final ServiceLocator7 serviceProvider = ProviderFactory2.getProvider(65662);
    public final Handler handler = CollectionFactory.createHandler();
    public final Runnable resetRunnable = new DropListsTask(this);
    public final AtomicBoolean scheduled = new AtomicBoolean();
    public int activeCount;

    public final synchronized void bumpGeneration() {
        this.generation++;
        this.cache = null;
    }

    @Override
    public void onAppEvent(AppLifecycleEvent appLifecycleEvent) {
        synchronized (this) {
            // A non-zero activeCount keeps the cache across lifecycle events.
            if (this.activeCount == 0) {
                this.cache = null;
            }
        }
    }
}
