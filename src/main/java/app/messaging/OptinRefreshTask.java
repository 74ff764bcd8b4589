/*
 * Sends two broadcasts on each run: an intent carrying the "optin" extra through the activity's
 * intentBroadcaster, then a forced zero-header refresh action through its actionBroadcaster.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.zero.optin.activity.ZeroOptinInterstitialActivity;

public final class OptinRefreshTask implements Runnable {
    public final ZeroOptinInterstitialActivity activity;

    public OptinRefreshTask(ZeroOptinInterstitialActivity zeroOptinInterstitialActivity) {
        this.activity = zeroOptinInterstitialActivity;
    }

    @Override
    public void run() {
        ZeroOptinInterstitialActivity zeroOptinInterstitialActivity = this.activity;
        CallerContext callerContext = ZeroOptinInterstitialActivity.CALLER_CONTEXT;
        zeroOptinInterstitialActivity.intentBroadcaster.broadcast(CollectionFactory.newIntent(StringPool.get(286)).putExtra(StringPool.get(408), "optin"));
        // The refresh action always goes out after the opt-in intent, never before it.
        zeroOptinInterstitialActivity.actionBroadcaster.broadcastAction("com.facebook.zero.ACTION_FORCE_ZERO_HEADER_REFRESH");
    }
}
