/*
 * Static Android permission helpers: openAppSettings opens the system details screen for this app,
 * and requestPermissions asks an object made by CameraControllerFactory for a Fragment to request
 * the listed runtime permissions.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface PermissionHelper {
    static void openAppSettings(Context context) {
        // The package: scheme plus this app's package name is the data URI that the
        // details-settings action expects.
        Uri parsedPackage = UriParser.parse(Strings2.concatStrings("package:", context.getPackageName()));
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", parsedPackage);
        ActivityLauncher activityLauncher = AppHost.getInstance().getActivityLauncher();
        activityLauncher.launch(context, intent);
    }

    static void requestPermissions(Fragment fragment, PermissionCallback permissionCallback, List permissions) {
        int code = 0;
        Preconditions2.checkNotNull(fragment, code);
        CameraControllerFactory cameraControllerFactory = (CameraControllerFactory)ServiceLocator5.getService(32878);
        // The controller object is built for this specific fragment, and the request below goes
        // through it.
        StylingConfig stylingConfig = cameraControllerFactory.createFor(fragment);
        String[] perms = CollectionFactory.toArray(permissions, code);
        // The wrapper gets both the original list and the caller's callback, while the converted
        // array is what gets requested.
        stylingConfig.requestPermissions(new PermissionCallbackWrapper(permissions, permissionCallback, 2), perms);
    }
}
