/*
 * True when the platform build type is eng or userdebug, and false for user builds or any other
 * type.
 */
package app.messaging;

import android.os.Build;

public abstract class DebugBuildFlags {
    public static final boolean isDebugBuild = "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
}
