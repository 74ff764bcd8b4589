/*
 * The app's one debug logger: writes each message to the Android log under the tag the call gives,
 * at the level its name tells. The callers reach the one instance under several names. Its static
 * helpers log a message under the logger's own tag, log at a priority the caller chooses, and mark
 * a named section in the system trace.
 */
package app.messaging;

import android.os.Trace;
import android.util.Log;

public final class Logger7 implements DebugLogger2 {
    /** The tag of messages that carry none of their own. */
    public static final String TAG = "app";

    public static final Logger7 INSTANCE = new Logger7();
    public static final Logger7 instance = INSTANCE;
    public static final Logger7 logger = INSTANCE;
    public static final Logger7 defaultLogger = INSTANCE;
    public static final Logger7 DEFAULT = INSTANCE;
    public static final Logger7 tracer = INSTANCE;

    private Logger7() {
    }

    /** Whether debug messages are written (the logger's tag is loggable at DEBUG). */
    public boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    public void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    @Override
    public void i(String tag, String message) {
        Log.i(tag, message);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void w(String tag, String message) {
        Log.w(tag, message);
    }

    public void w(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public void e(String tag, String message) {
        Log.e(tag, message);
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /** Writes the message at debug level under the logger's own tag. */
    public static void log(String message) {
        Log.d(TAG, message);
    }

    /** Writes the message under the tag at the given Android log priority (Log.DEBUG, Log.WARN, ...). */
    public static void log(String tag, String message, int priority) {
        Log.println(priority, tag, message);
    }

    /**
     * A soft error report about an event that the source class met; the caller adds what it knows
     * and reports it.
     */
    public static ErrorReporter2 createEvent(String name, String source, String key) {
        ErrorReporter2 report = new ErrorReporter2(name, 0);
        report.addString("source", source);
        report.addString("key", key);
        return report;
    }

    /** Reports at once that the source met the described fault, under the given marker. */
    public static void reportError(String source, String message, int markerId) {
        ErrorReporter2 report = new ErrorReporter2(source, markerId);
        report.addString("message", message);
        report.report();
    }

    /** Opens a named section of the system trace on this thread; endSection closes it. */
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
