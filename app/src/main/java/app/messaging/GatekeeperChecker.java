/*
 * The app's runtime permission checker (the service under id 82505): whether a permission is
 * granted to the app, whether a rationale is due before asking again, whether the app may draw
 * over other apps, and the app's system settings page, where the person can grant what was denied.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

public class GatekeeperChecker {
    public final Context context;

    public GatekeeperChecker() {
        this(ProviderFactory.getContext());
    }

    public GatekeeperChecker(Context context) {
        this.context = context;
    }

    public boolean isPermissionGranted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isGranted(String permission) {
        return isPermissionGranted(permission);
    }

    public boolean shouldShowRationale(Activity activity, String permission) {
        return PermissionRationaleChecker2.shouldShowRationale(activity, permission);
    }

    /** Whether the app may draw over other apps, as the debug overlay needs. */
    public boolean isEnabled() {
        return Settings.canDrawOverlays(context);
    }

    /** Opens this app's details page of the system settings, in a new task. */
    public void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
