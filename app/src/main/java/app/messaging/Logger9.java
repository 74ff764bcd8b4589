package app.messaging;

/**
 * A frame logger: its lock is the monitor that waiters for the next frame wait on, and that
 * CountingFrameCallback notifies once a frame is counted.
 */
public final class Logger9 {
    public static final String TAG = "FrameLogger";
    public final Object lock = new Object();

    /** Logs message at info level under the frame logger's tag. */
    public static void logInfo(Logger9 logger, String message) {
        android.util.Log.i(TAG, message);
    }

    /** Logs message at error level under the frame logger's tag, with cause's stack trace. */
    public static void logWithError(Logger9 logger, String message, Throwable cause) {
        android.util.Log.e(TAG, message, cause);
    }
}
