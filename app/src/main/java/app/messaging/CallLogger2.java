/*
 * Logger of the calling features. Callers reach the one shared instance as instance, INSTANCE or
 * LOGGER; each message goes to android.util.Log under its tag, with the throwable when one is given.
 */
package app.messaging;

import android.util.Log;

public final class CallLogger2 {
    public static final CallLogger2 instance = new CallLogger2();
    public static final CallLogger2 INSTANCE = instance;
    public static final CallLogger2 LOGGER = instance;

    public void log(String tag, String message) {
        log(tag, message, null);
    }

    public void log(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }

    public void logInfo(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }

    public void logError(String tag, String message) {
        logError(tag, message, null);
    }

    public void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Reports an error that should not happen; it is logged at the highest level. */
    public void reportError(String tag, String message, Throwable error) {
        Log.wtf(tag, message, error);
    }
}
