/*
 * Chooses a display label for a source. It returns either a fixed resource string, a default
 * resource string, or the installed application label of a package, and gives (unknown) when that
 * package cannot be resolved.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import dalvik.annotation.optimization.NeverInline;

public abstract class ResourceUtil {
    public final static String getPackageLabel(Context context, AppPackage appPackage) {
        Preconditions2.checkValueNotNull(appPackage);
        Preconditions2.checkArgumentNotNull(context);
        // When the calling package name starts with a prefix read from a string table, the
        // resolved app must have the same uid as the package or matching signatures, which is a
        // return value of 0 from checkSignatures. Otherwise only a missing ApplicationInfo gives
        // (unknown).
        boolean z = context.getPackageName().startsWith(StringTable10.getString(100));
        ApplicationInfo applicationInfo = PackageInfos.getApplicationInfo(appPackage);
        if (z) {
            if (applicationInfo == null || (appPackage.applicationInfo.uid != applicationInfo.uid && appPackage.packageManager.checkSignatures(appPackage.applicationInfo.uid, applicationInfo.uid) != 0)) {
                return "(unknown)";
            }
        } else if (applicationInfo == null) {
            return "(unknown)";
        }
        PackageManager packageManager = context.getPackageManager();
        return packageManager.getApplicationLabel(applicationInfo).toString();
    }

    public final static String getSourceLabel(Context context, AppState2 appState2, AppPackage appPackage) {
        // i is 1 when the app label should be shown and 0 otherwise.
        int i = RuntimeHelpers.shouldShowAppLabel(context, appState2) ? 1 : 0;
        Preconditions2.assertNotNull(appPackage);
        int ordinal = appState2.ordinal();
        // An ordinal equal to the app-label flag selects the fixed label
        if (ordinal != i) {
            // Example: with i set to 1, ordinal 1 returns the fixed string, ordinal 0 the default
            // string, and ordinal 2 or higher the package label. With i set to 0, ordinal 0
            // returns the fixed string instead.
            if (ordinal != 0) {
                return getPackageLabel(context, appPackage);
            }
            Resources resources = context.getResources();
            Preconditions2.checkValueNotNull(resources);
            return resources.getString(2132028672);
        }
        return context.getResources().getString(2132023444);
    }

    /**
     * Returns the same string as the ordinal-zero branch of getSourceLabel.
     */
    @NeverInline
    public final static String getDefaultLabel(Resources resources) {
        Preconditions2.checkValueNotNull(resources);
        return resources.getString(2132028672);
    }
}
