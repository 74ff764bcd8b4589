/*
 * Reads an installed app's version name through PackageManager and normalises it into dot-joined
 * integers. It logs the result under the "VersionEnforcingBase" tag. It returns null only when the
 * package lookup fails with NameNotFoundException.
 */
package app.messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.meta.wearable.warp.core.utils.logging.WarpLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VersionEnforcer {
    public Context context;
    public MinimumVersions minimumVersions;
    public LazyValue4 versionStore;

    /**
     * Returns the installed version of the package with every dot-separated part parsed as a number,
     * an empty string if it has no version name, or null if the package is not installed.
     */
    public static final String getAppVersion(PackageManager packageManager, String packageName) {
        try {
            // From API 33 the flags overload taking PackageInfoFlags is used; older releases take
            // the int-flag overload.
            String versionName = (Build.VERSION.SDK_INT >= 33
                    ? packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L)) : packageManager.getPackageInfo(packageName, 128)).versionName;
            List parts;
            ArrayList versionParts;
            if (versionName != null && (parts = StringHelpers.split(versionName, new String[]{"."})) != null) {
                versionParts = ListFactory.newSizedArrayList(parts);
                Iterator iterator = parts.iterator();
                while (iterator.hasNext()) {
                    String part = CollectionFactory.nextString(iterator);
                    CollectionFactory.addInt(versionParts, part.length() == 0 ? 0 : Integer.parseInt(part));
                }
            } else {
                versionParts = null;
            }
            // The logged value is built by the same join as the returned value, so the log always
            // shows exactly what is returned.
            LogUtils.logConcat(WarpLog.Companion, packageName, " App version: ", versionParts != null ? MessagingHelpers2.joinToString(".", versionParts) : null,
                    "VersionEnforcingBase");
            String version;
            if (versionParts != null) {
                version = MessagingHelpers2.joinToString(".", versionParts);
            } else {
                version = null;
            }
            return version == null ? "" : version;
        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package is handled here; the warning carries no throwable.
            WarpLog.Companion.w("VersionEnforcingBase", StringConcat.concat("Failed to get ", packageName, " app version"), (Throwable) null);
            return null;
        }
    }
}
