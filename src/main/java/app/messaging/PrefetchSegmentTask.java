/*
 * Polls whether a deferred DASH live segment prefetch can proceed. It decides under the fetcher's
 * lock and acts after releasing it. A ready prefetch takes deferredSegment and starts it, while a
 * not-ready one reposts prefetchRunnable 100 ms later. A prefetch that is no longer pending, or
 * that has timed out, is dropped through clearDeferredPrefetch.
 */
package app.messaging;

public final class PrefetchSegmentTask implements Runnable {
    public static final String __redex_internal_original_name = "Exo2DashLiveManifestFetcher$$ExternalSyntheticLambda2";
    public final Exo2DashLiveManifestFetcher fetcher;

    public PrefetchSegmentTask(Exo2DashLiveManifestFetcher exo2DashLiveManifestFetcher) {
        this.fetcher = exo2DashLiveManifestFetcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Exo2DashLiveManifestFetcher manifestFetcher = this.fetcher;
        boolean reschedule;
        boolean timedOut;
        SegmentRequest pendingSegment;
        synchronized (((BaseManifestFetcher) manifestFetcher).lock) {
            // Nothing is deferred, so the run ends without changing any state.
            if (!manifestFetcher.prefetchDeferred || manifestFetcher.deferredSegment == null) {
                return;
            }
            if (!Exo2DashLiveManifestFetcher.isPrefetchPending(manifestFetcher)) {
                Exo2DashLiveManifestFetcher.clearDeferredPrefetch(manifestFetcher);
                return;
            }
            if (!Exo2DashLiveManifestFetcher.isPrefetchReady(manifestFetcher)) {
                pendingSegment = null;
                // prefetchWaitCount counts not-ready polls, and the 300th one abandons the
                // prefetch. With 100 ms between reposts, that is roughly 30 s of waiting.
                if (++manifestFetcher.prefetchWaitCount < 300) {
                    reschedule = true;
                    timedOut = false;
                } else {
                    Exo2DashLiveManifestFetcher.clearDeferredPrefetch(manifestFetcher);
                    reschedule = false;
                    timedOut = true;
                }
            } else {
                // The segment is taken before clearDeferredPrefetch runs, so the clear doesn't
                // lose it.
                pendingSegment = manifestFetcher.deferredSegment;
                Exo2DashLiveManifestFetcher.clearDeferredPrefetch(manifestFetcher);
                reschedule = false;
                timedOut = false;
            }
        }
        // Logging, prefetching and reposting all happen outside the lock.
        if (timedOut) {
            VideoLog.warn("Exo2DashLiveManifestFetcher", "Abandoning deferred segment prefetch after wait timed out");
        } else if (pendingSegment != null) {
            Exo2DashLiveManifestFetcher.prefetchSegment(manifestFetcher, pendingSegment);
        }
        if (reschedule) {
            ((BaseManifestFetcher) manifestFetcher).handler.postDelayed(manifestFetcher.prefetchRunnable, 100L);
        }
    }
}
