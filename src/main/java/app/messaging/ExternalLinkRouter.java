/*
 * Pins http and https links aimed at the katana, wakizashi or lite Facebook package to a concrete
 * activity by resolving the intent and setting its component. It acts only on implicit intents and
 * only on API levels above 30. In every other case it leaves the intent as it is.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.List;

public final class ExternalLinkRouter implements IntentPopulator {

    public static final ExternalLinkRouter instance = new ExternalLinkRouter(0);

    public static final java.util.Set FACEBOOK_PACKAGES =
            ComposeHelpers.setOfThree(
                    "com.facebook.katana", "com.facebook.wakizashi", "com.facebook.lite");
    public static final java.util.Set WEB_SCHEMES = SetFactory2.setOfTwo("http", "https");

    public ExternalLinkRouter() {
    }

    public ExternalLinkRouter(int i) {
    }

    @Override
    public void populateIntent(Context context, Intent intent, LaunchInput input) {
        // The query flag is 1 for a system launch and 0 otherwise; it is read before the early
        // returns and used by the activity query below.
        int queryFlags = RuntimeHelpers.isSystemLaunch(context, intent) ? 1 : 0;
        // An intent that already names a component is not rerouted.
        if (intent.getComponent() != null) {
            return;
        }
        if (!ListUtils.containsValue(FACEBOOK_PACKAGES, intent.getPackage())) {
            return;
        }
        Uri uri = intent.getData();
        // The scheme is lower-cased first, so HTTPS or Http still matches the web scheme set; a
        // missing URI or scheme gives null, which fails the check and returns.
        String scheme = uri != null && uri.getScheme() != null ? IteratorUtil.toLowerRoot(uri.getScheme()) : null;
        if (!ListUtils.containsValue(WEB_SCHEMES, scheme)) {
            return;
        }
        if (Build.VERSION.SDK_INT <= 30) {
            return;
        }
        List resolveInfos = ResolveInfoQuery.queryActivities(context, intent, queryFlags);
        ResolveInfo match = null;
        // Prefers the first resolved activity that is not an alias (targetActivity null). If there
        // is none, it falls back to the first result, and it stops when the list is empty or that
        // result has no activityInfo.
        for (Object obj : resolveInfos) {
            ResolveInfo resolveInfo = (ResolveInfo) obj;
            if (resolveInfo.activityInfo.targetActivity == null) {
                match = resolveInfo;
                break;
            }
        }
        PackageItemInfo activityInfo;
        if (match == null || match.activityInfo == null) {
            ResolveInfo first = (ResolveInfo) ListUtils.getFirst(resolveInfos);
            if (first == null) return;
            activityInfo = first.activityInfo;
            if (activityInfo == null) return;
        } else {
            activityInfo = match.activityInfo;
        }
        ThreadViewHelper.setComponentByName(intent, activityInfo.packageName, activityInfo.name);
    }
}
