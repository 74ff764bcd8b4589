/*
 * Loads, checks and shows ads per zone string, loads native ads and builds their views, reports
 * through a JsonEventListener, and offers a destroy call for the host.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public interface AdHost {
    void loadAd(Context context, JsonEventListener listener, String adZone);
    boolean isAdReady(JsonEventListener listener, String adZone);
    void showAd(Context context, JsonEventListener listener, String adZone);
    void bindListener(JsonEventListener listener);
    /**
     * The JsonEventListener comes first here under the name placementId, unlike the Context-first
     * methods around it.
     */
    void loadNativeAd(JsonEventListener placementId, String numExecutor, final String mediaId, String mediaSource, String str, String mediaUrl);
    View createNativeAdView(Context context, JsonEventListener listener, final String mediaId, String mediaSource, String str, String mediaUrl);
    void destroy();
}
