/*
 * Reports a live prefetch's completion to a VPS event callback, filling the event from the
 * tracker's video id and count.
 */
package app.messaging;

import com.facebook.exoplayer.monitor.VpsEventCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;

public final class VpsPrefetchTracker {
    public AtomicBoolean active;
    public VpsEventCallback callback;
    public int count;
    public String videoId;

    /**
     * Builds a LIVE_PREFETCH_COMPLETE event carrying the outcome, the terminal reason and the
     * stats, then passes it to the tracker's callback.
     */
    public static void reportOutcome(PrefetchStats prefetchStats, VpsPrefetchTracker vpsPrefetchTracker, String str, String str2) {
        // Nothing is built or sent unless the active flag tests true.
        if (RuntimeHelpers.testFlag(vpsPrefetchTracker.active)) {
            VpsEventCallback vpsEventCallback = vpsPrefetchTracker.callback;
            String str3 = vpsPrefetchTracker.videoId;
            int i = vpsPrefetchTracker.count;
            PrefetchEventType prefetchEventType = PrefetchEventType.LIVE_PREFETCH_COMPLETE;
            PrefetchEvent prefetchEvent = new PrefetchEvent(prefetchEventType);
            prefetchEvent.videoId = str3;
            // The tracker's count goes out as the event's QPL instance key.
            prefetchEvent.qplInstanceKey = i;
            prefetchEvent.outcome = str;
            prefetchEvent.terminalReason = str2;
            prefetchEvent.stats = prefetchStats;
            // The volatile write orders the event's field stores before the callback receives it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            vpsEventCallback.onEvent(prefetchEvent);
        }
    }
}
