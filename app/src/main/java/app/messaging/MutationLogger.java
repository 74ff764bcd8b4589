/*
 * The log that mutation executors write to: each message goes to the Android log under the tag
 * the call gives.
 */
package app.messaging;

import android.util.Log;

public final class MutationLogger {
    public static final MutationLogger INSTANCE = new MutationLogger();

    public void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public void i(String tag, String message) {
        Log.i(tag, message);
    }

    public void w(String tag, String message) {
        Log.w(tag, message);
    }
}
