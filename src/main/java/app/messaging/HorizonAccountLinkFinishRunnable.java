/*
 * Finishes the held activity when run, but only if it is not already finishing and its
 * pendingRequests counter reads zero.
 */
package app.messaging;

import com.facebook.messaging.horizonaccountlinkdeeplink.HorizonAccountLinkDeepLinkLauncherActivity;

public final class HorizonAccountLinkFinishRunnable implements Runnable {
    public static final String __redex_internal_original_name = "HorizonAccountLinkDeepLinkLauncherActivity$maybeFinishActivity$1";
    public final HorizonAccountLinkDeepLinkLauncherActivity activity;

    public HorizonAccountLinkFinishRunnable(HorizonAccountLinkDeepLinkLauncherActivity horizonAccountLinkDeepLinkLauncherActivity) {
        this.activity = horizonAccountLinkDeepLinkLauncherActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HorizonAccountLinkDeepLinkLauncherActivity horizonAccountLinkDeepLinkLauncherActivity = this.activity;
        // Checking isFinishing first avoids a second finish call. A nonzero count means requests
        // are still outstanding, so the activity stays open and only a run made once the count
        // reaches zero closes it.
        if (!horizonAccountLinkDeepLinkLauncherActivity.isFinishing() && horizonAccountLinkDeepLinkLauncherActivity.pendingRequests.get() == 0) {
            horizonAccountLinkDeepLinkLauncherActivity.finish();
        }
    }
}
