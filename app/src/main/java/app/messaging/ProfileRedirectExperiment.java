/*
 * Reports whether one specific Android package is installed, using the PackageManager of the
 * context captured when the object is built.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ProfileRedirectExperiment {
    public static final PrefKey LAST_REDIRECT_MS_KEY = new PrefKey("last_redirect_ms");
    public final Context context = AppContextProvider.get();
    public final ServiceLocator analyticsLoggerLocator = ProviderFactory.analyticsLoggerLocator();
    public final ServiceLocator sharedPreferencesLocator = ProviderFactory.sharedPreferencesLocator();

    /**
     * Returns true only when the package exists and its versionCode is above 1; a missing package
     * is logged and yields false, while a null PackageManager throws the exception from
     * ProviderFactory.nullRequiredValue instead of returning.
     */
    public static final boolean isFacebookLiteInstalled(ProfileRedirectExperiment experiment) {
        try {
            PackageManager packageManager = experiment.context.getPackageManager();
            if (packageManager == null) {
                throw ProviderFactory.nullRequiredValue();
            }
            return packageManager.getPackageInfo("com.facebook.lite", 0).versionCode > 1;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.logException("ProfileViewRedirectExperiment",
                    "Facebook Lite app not found when checking if Facebook Lite is installed", e);
            return false;
        }
    }
}
