/*
 * A DebugLogger2 that writes to the Android log under the tag each call gives, with the logger's
 * prefix before each message; its name tells which part of the app it logs for.
 */
package app.messaging;

import android.util.Log;

public final class TaggedLogger implements DebugLogger2 {
    public final String name;
    public final String prefix;

    public TaggedLogger(String name, String prefix) {
        this.name = name;
        this.prefix = prefix;
    }

    @Override
    public void d(String tag, String message) {
        Log.d(tag, prefix + message);
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        Log.e(tag, prefix + message, throwable);
    }

    @Override
    public void i(String tag, String message) {
        Log.i(tag, prefix + message);
    }

    @Override
    public void w(String tag, String message) {
        Log.w(tag, prefix + message);
    }
}
