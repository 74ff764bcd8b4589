/*
 * The activity that runs an instant game in a web view. BannerHideTask reads and clears its banner
 * ad view and the host that made it; the rest of its members come with the files that use them.
 */
package com.facebook.quicksilver.webviewprocess;

import android.app.Activity;
import android.view.View;

import app.messaging.BannerAdHost;

public class QuicksilverWebViewActivity extends Activity {
    /** The banner ad shown over the game, or null when none is shown. */
    public View bannerView;
    /** What made bannerView and destroys it, or null. */
    public BannerAdHost bannerAdHost;
}
