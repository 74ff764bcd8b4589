/*
 * Rewrites intents aimed at either of the two listed Facebook packages so that a feed or
 * notifications link opens FbMainTabActivity instead, with the chosen tab passed as a switch_tab
 * query parameter. The intent's data is replaced, its component is set to that activity in the
 * same package, and launch flags are added. Intents for other packages or with other data strings
 * pass through unchanged.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class FeedTabRedirect implements IntentPopulator {

    public static final FeedTabRedirect instance = new FeedTabRedirect(0);

    public static final java.util.Set FACEBOOK_PACKAGES = SetFactory2.setOfTwo("com.facebook.katana", "com.facebook.wakizashi");
    public static final String NOTIFICATIONS_URI_PREFIX = StringUtils2.concatStrings("fb://", "notifications/");

    public FeedTabRedirect() {
    }

    public FeedTabRedirect(int i) {
    }

    @Override
    public void populateIntent(Context context, Intent intent, LaunchInput input) {
        Preconditions2.requireNonNull(intent);

        // The package comes from the explicit component first and falls back to the intent's
        // package; with neither, nothing is rewritten.
        String packageName;
        ComponentName component = intent.getComponent();
        if (component != null && (packageName = component.getPackageName()) != null) {
            // packageName is set
        } else {
            packageName = intent.getPackage();
            if (packageName == null) {
                return;
            }
        }
        if (!FACEBOOK_PACKAGES.contains(packageName)) {
            return;
        }
        String dataString = intent.getDataString();
        String targetTab;
        if ("fb://feed".equals(dataString)) {
            targetTab = "fb://feed";
        } else if (Preconditions2.areEqual(dataString, NOTIFICATIONS_URI_PREFIX)) {
            targetTab = StringTable10.lookupString(420);
        } else {
            return;
        }

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("fb");
        builder.authority("main_tab");
        builder.appendQueryParameter("switch_tab", targetTab);

        intent.setData(builder.build());
        ThreadViewHelper.setComponentByName(intent, packageName, "com.facebook.katana.activity.FbMainTabActivity");
        intent.addFlags(335544320);
    }
}
