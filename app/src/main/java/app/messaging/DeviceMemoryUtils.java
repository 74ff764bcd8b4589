/*
 * Gives rough memory figures: a byte estimate for strings and a low-RAM check. The check asks
 * ActivityManager through the Context in appContext, which must be set before the check can report
 * true.
 */
package app.messaging;

import android.app.ActivityManager;
import android.content.Context;

public abstract class DeviceMemoryUtils {
    public static volatile Context appContext;
    public static volatile Boolean lowRamCache;

    // Two bytes per UTF-16 char.
    public static final long estimateStringBytes(String str) {
        // Null counts as 0. The 2L literal makes the product a long, so 3 chars give 6 and very
        // long strings cannot overflow int arithmetic.
        return (str != null ? str.length() : 0) * 2L;
    }

    public static final boolean isLowRamDevice() {
        Object systemService;
        Boolean bool = lowRamCache;
        if (bool != null) {
            return bool.booleanValue();
        }
        Context context = appContext;
        Boolean boolValueOf = null;
        // Only a real ActivityManager answer is cached. With no context the method returns false
        // without caching, so a later call made after appContext is set still queries the system.
        if (context != null) {
            systemService = context.getSystemService("activity");
        } else {
            systemService = null;
        }
        if (systemService instanceof ActivityManager) {
            ActivityManager activityManager = (ActivityManager) systemService;
            if (activityManager != null) {
                boolValueOf = Boolean.valueOf(activityManager.isLowRamDevice());
                lowRamCache = boolValueOf;
            }
        }
        return boolValueOf != null ? boolValueOf.booleanValue() : false;
    }
}
