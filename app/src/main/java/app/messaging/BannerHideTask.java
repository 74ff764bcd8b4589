/*
 * Destroys the activity's banner ad through its BannerAdHost and clears bannerView, so a later run
 * finds null and does nothing.
 */
package app.messaging;

import android.view.View;

import com.facebook.quicksilver.webviewprocess.QuicksilverWebViewActivity;

public final class BannerHideTask implements Runnable {
    public final QuicksilverWebViewActivity activity;

    public BannerHideTask(QuicksilverWebViewActivity quicksilverWebViewActivity) {
        this.activity = quicksilverWebViewActivity;
    }

    @Override
    public final void run() {
        View view = this.activity.bannerView;
        if (view == null) {
            return;
        }
        BannerAdHost bannerAdHost = this.activity.bannerAdHost;
        if (bannerAdHost == null) {
            return;
        }
        bannerAdHost.destroyBannerAd(view);
        // Cleared only after destroyBannerAd; with no host the view stays set, so a later run can
        // still destroy it.
        this.activity.bannerView = null;
    }
}
