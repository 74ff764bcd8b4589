/*
 * Whether the app's log writer writes, and whether it also writes its extended lines: read from
 * the device's log level of the LogWriter tag on each call (debug for the one, verbose for the
 * other), so setting that level switches them at run time.
 */
package app.messaging;

import android.util.Log;

public final class LogWriter {
    public static final String TAG = "LogWriter";

    private LogWriter() {
    }

    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static boolean isExtendedEnabled() {
        return Log.isLoggable(TAG, Log.VERBOSE);
    }
}
