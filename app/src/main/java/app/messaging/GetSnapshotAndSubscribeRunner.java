/*
 * Runs the callbacks of two subscription results as one task: the server cache's callback first,
 * then the sessionless cache's.
 */
package app.messaging;

public final class GetSnapshotAndSubscribeRunner implements Runnable {
    public static final String __redex_internal_original_name = "GarvoriaComponentQueryCacheStore$getSnapshotAndSubscribe$1$1";
    public final SubscribeResult $serverCacheSubscribe;
    public final SubscribeResult $sessionlessCacheSubscribe;

    public GetSnapshotAndSubscribeRunner(SubscribeResult subscribeResult, SubscribeResult subscribeResult2) {
        this.$serverCacheSubscribe = subscribeResult;
        this.$sessionlessCacheSubscribe = subscribeResult2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If this callback throws, the sessionless callback never runs.
        this.$serverCacheSubscribe.callback.run();
        this.$sessionlessCacheSubscribe.callback.run();
    }
}
