/*
 * Computes isHonor once at class load by comparing Build.MANUFACTURER to a literal, ignoring case.
 */
package app.messaging;

import android.os.Build;

public abstract class HonorDevice {
    public static boolean cachedHonor;
    public static final boolean isHonor = "honor".equalsIgnoreCase(Build.MANUFACTURER);
}
