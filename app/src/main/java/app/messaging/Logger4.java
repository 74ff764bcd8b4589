/*
 * The app's log: lines at or above the level set by setLogLevel go to android.util.Log.
 */
package app.messaging;

import android.util.Log;

public final class Logger4 {
    private static volatile int logLevel = Log.VERBOSE;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void logFormat(String tag, String format, Object... args) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, String.format(format, args));
        }
    }

    public static void logMessage(String tag, String message) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
