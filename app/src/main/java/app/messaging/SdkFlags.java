/*
 * Computed once from Build.VERSION.SDK_INT and 34 by AtomicFlags.isAtLeast.
 */
package app.messaging;

import android.os.Build;

public abstract class SdkFlags {
    public static final boolean isAndroid14OrLater = AtomicFlags.isAtLeast(Build.VERSION.SDK_INT, 34);
}
