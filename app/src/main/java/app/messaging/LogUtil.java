package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class LogUtil {
    /**
     * Shared closeable whose close does nothing.
     */
    public static final NoOpCloseable NO_OP = new NoOpCloseable(0);

    /**
     * Opens a trace section named str. Close it with a matching end.
     */
    @NeverInline
    public static final void beginSection(String str) {
        Systrace2.beginSection(1L, str, -50055063);
    }

    /**
     * Writes message to the debug log under tag.
     */
    public static void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    /**
     * Writes message to the warning log under tag.
     */
    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    /**
     * Writes message to the error log under tag, with no stack trace.
     */
    public static void logError(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    /**
     * Writes message and the stack trace of error to the error log under tag.
     */
    public static void logException(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
