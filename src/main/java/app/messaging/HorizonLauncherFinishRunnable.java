/*
 * Closes the deep-link launcher activity once nothing is left for it to do.
 */
package app.messaging;

import com.facebook.messaging.horizonaccountlinkdeeplink.HorizonAccountLinkDeepLinkLauncherActivity;

public final class HorizonLauncherFinishRunnable implements Runnable {
    public final HorizonAccountLinkDeepLinkLauncherActivity activity;

    public HorizonLauncherFinishRunnable(HorizonAccountLinkDeepLinkLauncherActivity horizonAccountLinkDeepLinkLauncherActivity) {
        this.activity = horizonAccountLinkDeepLinkLauncherActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HorizonAccountLinkDeepLinkLauncherActivity horizonAccountLinkDeepLinkLauncherActivity = this.activity;
        // All three must hold: the activity is not already finishing, no action is pending, and
        // activeScreenCount is zero. With one screen still open (count 1), the activity stays.
        if (!horizonAccountLinkDeepLinkLauncherActivity.isFinishing() && !horizonAccountLinkDeepLinkLauncherActivity.hasPendingAction && horizonAccountLinkDeepLinkLauncherActivity.activeScreenCount.get() == 0) {
            horizonAccountLinkDeepLinkLauncherActivity.finish();
        }
    }
}
