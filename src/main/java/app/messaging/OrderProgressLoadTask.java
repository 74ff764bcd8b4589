/*
 * Delivers a load result to an OrderProgressStore. Under the store's lock it updates the
 * scheduling flags and takes any pending future. Outside the lock it cancels that future and
 * applies the data, or asks for a refresh when the load returned null. Nothing changes while the
 * store is inactive.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Future;

public final class OrderProgressLoadTask implements Runnable {
    public static final String __redex_internal_original_name = "SAMOrderProgressMsysBannerDataSource$onDataLoaded$1$1";
    public final OrderProgressStore dataSource;
    public final OrderProgressData loadedData;

    @NeverInline
    public OrderProgressLoadTask(OrderProgressStore dataSource, OrderProgressData data) {
        this.dataSource = dataSource;
        this.loadedData = data;
    }

    @Override
    public final void run() {
        OrderProgressStore dataSource = this.dataSource;
        OrderProgressData data = this.loadedData;
        ColorKey tag = OrderProgressStore.colorKey;
        boolean shouldRefresh;
        Future pauseFuture = null;
        // Flags and the pending future are swapped under the store's monitor, so concurrent runs
        // see consistent state. The cancel, refresh and apply calls happen after the lock is
        // released.
        synchronized (dataSource) {
            shouldRefresh = dataSource.active;
            if (data != null) {
                if (shouldRefresh) {
                    dataSource.scheduled = true;
                    dataSource.paused = false;
                    dataSource.refreshing = false;
                    pauseFuture = dataSource.pending;
                    dataSource.pending = null;
                }
            } else if (shouldRefresh) {
                dataSource.scheduled = false;
            }
        }
        if (data == null) {
            if (shouldRefresh) {
                // A null result with an active store clears scheduled and then requests a new
                // load.
                OrderProgressStore.refresh(dataSource);
            }
            return;
        }
        if (pauseFuture != null) {
            // cancel(false) does not interrupt the future if it is already running.
            pauseFuture.cancel(false);
        }
        if (shouldRefresh) {
            dataSource.applyData(data);
        }
    }
}
