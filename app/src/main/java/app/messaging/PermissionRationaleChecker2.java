/*
 * Asks whether a permission rationale should be shown, first by reflectively calling
 * shouldShowRequestPermissionRationale(String) on the application's PackageManager.
 */
package app.messaging;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;

public abstract class PermissionRationaleChecker2 {
    public static boolean shouldShowRationale(Activity activity, String str) {
        try {
            PackageManager packageManager = activity.getApplication().getPackageManager();
            Class<?>[] parameterTypes = {String.class};
            return BaseUtils.unboxBoolean(PackageManager.class.getMethod("shouldShowRequestPermissionRationale", parameterTypes).invoke(packageManager, str));
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // If that method is missing, inaccessible or throws, the Activity's own check answers
            // instead.
            return activity.shouldShowRequestPermissionRationale(str);
        }
    }
}
