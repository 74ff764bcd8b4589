/*
 * Debounces badge loads for a loader that is listening.
 */
package app.messaging;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MarketplaceBadgeListenerRunnable implements Runnable {
    public final MarketplaceInboxFilterBadgeLoader loader;

    public MarketplaceBadgeListenerRunnable(MarketplaceInboxFilterBadgeLoader loader) {
        this.loader = loader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MarketplaceInboxFilterBadgeLoader loader = this.loader;
        // Nothing is scheduled once the loader stops listening.
        if (loader.isListening) {
            Future future = loader.scheduledLoad;
            if (future != null) {
                // cancel(false) drops a load that has not started, without interrupting one
                // already running.
                future.cancel(false);
            }
            // Each call restarts the 300 ms delay, so three triggers 100 ms apart give one load
            // 300 ms after the last.
            loader.scheduledLoad = ServiceLocator7.<ScheduledExecutorService>getScheduledExecutor(loader.schedulerProvider).schedule(new MarketplaceBadgeScheduleLoadRunnable(loader), 300L, TimeUnit.MILLISECONDS);
        }
    }
}
