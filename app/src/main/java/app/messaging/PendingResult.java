/*
 * Pairs an RtcStore fetched at construction with a ListenableFuture slot that stays null until
 * something assigns it.
 */
package app.messaging;

import com.google.common.util.concurrent.ListenableFuture;

public final class PendingResult {
    public ListenableFuture pendingFuture;
    public final RtcStore future;

    public PendingResult() {
        RtcStore rtcStore = MessengerHelpers.getRtcStore();
        this.future = rtcStore;
    }

    /**
     * Same as calling the constructor, so each call runs getRtcStore again.
     */
    public static final PendingResult create() {
        return new PendingResult();
    }
}
