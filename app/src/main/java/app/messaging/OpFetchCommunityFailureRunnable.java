/*
 * Runnable that calls onCommunity with null on the held callback, so the callback must treat null
 * as the outcome when no community is delivered.
 */
package app.messaging;

public final class OpFetchCommunityFailureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "OpFetchCommunityBuilder$callbackOrNull$1$onFailure$$inlined$onMainThread$1";
    public final CommunityCallback2 callback;

    public OpFetchCommunityFailureRunnable(CommunityCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onCommunity(null);
    }
}
