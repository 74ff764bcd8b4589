/*
 * Works out the app ID for GamesAnalyticsUtil and saves it in preferences under appIdKey. It
 * starts from the device's Settings.Secure android_id. When Google Play Services is available and
 * isLimitAdTrackingEnabled() is false, it switches to the advertising ID. In every path that finishes normally,
 * the chosen value is committed through an editor from editorProvider.
 */
package app.messaging;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;

public final class GamesAnalyticsAppIdFetchTask implements Runnable {
    public static final String __redex_internal_original_name = "GamesAnalyticsUtil$fetchAppId$1";
    public final GamesAnalyticsUtil util;

    public GamesAnalyticsAppIdFetchTask(GamesAnalyticsUtil gamesAnalyticsUtil) {
        this.util = gamesAnalyticsUtil;
    }

    @Override
    public void run() {
        GamesAnalyticsUtil gamesAnalyticsUtil = this.util;
        String str = GamesAnalyticsUtil.appId;
        Context context = gamesAnalyticsUtil.context;
        GamesAnalyticsUtil.appId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        // The advertising ID is tried only when the availability check returns 0. For any other
        // result, the android_id value is saved unchanged.
        if (googleApiAvailability.isGooglePlayServicesAvailable(context) == 0) {
            AdvertisingIdClient.Info info;
            try {
                info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (Exception e) {
                // A failed lookup still saves the android_id value, then returns early so the save
                // at the end does not run a second time.
                Logger5.warn("GamesAnalyticsUtil", "Failed to get advertising ID info", e);
                PrefsEditor2 edit = LazyProvider4.getEditor(gamesAnalyticsUtil.editorProvider);
                edit.putString(GamesAnalyticsUtil.appIdKey, GamesAnalyticsUtil.appId);
                edit.commit();
                return;
            }
            // When isLimitAdTrackingEnabled() is true, the android_id is kept; otherwise info.getId() replaces it in the
            // static appId.
            if (!info.isLimitAdTrackingEnabled()) {
                GamesAnalyticsUtil.appId = info.getId();
            }
        }
        PrefsEditor2 edit2 = LazyProvider4.getEditor(gamesAnalyticsUtil.editorProvider);
        edit2.putString(GamesAnalyticsUtil.appIdKey, GamesAnalyticsUtil.appId);
        edit2.commit();
    }
}
