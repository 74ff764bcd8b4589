/*
 * Marks the server reachable unless the shared flag says a ping recently succeeded or
 * lastReachableAt is at or after this ping's time. For example, pingTime 100 with lastReachableAt
 * 120 does nothing, while lastReachableAt 90 with the flag false sets reachable to true.
 */
package app.messaging;

public final class TrackServerReachabilityTask implements Runnable {
    public final /* synthetic */ BooleanHolder $hasRecentlySucceeded;
    public final /* synthetic */ long $pingTime;
    public static final String __redex_internal_original_name = "CirclesSheetOpener$trackServerReachability$1";
    public TrackServerReachabilityTask(BooleanHolder h, long j) {
        this.$hasRecentlySucceeded = h;
        this.$pingTime = j;
    }

    @Override
    public final void run() {
        if (this.$hasRecentlySucceeded.element || ServerReachabilityState.lastReachableAt >= this.$pingTime) {
            return;
        }
        ServerReachabilityState.reachable = true;
    }
}
