/*
 * Android logging and trace helpers behind many entry points that all funnel into two calls. Each
 * logging method passes a priority, whether its second argument is a format pattern, a tag and the
 * remaining parts to the private log, which applies the shared minimumPriority threshold, builds
 * the text and writes one line with Log.println. Each method that takes only an int ends the
 * current trace section with Trace.endSection, so every such call must follow a Trace.beginSection
 * made earlier on the same thread. The two isLoggable-style methods ask the device's log level for
 * the "Logger4" tag and ignore setLogLevel.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Logger4 {
    // No instance is made besides sLogger, which instance also refers to.
    private Logger4() {
    }

    /** The logger as a value, for callers that ask it isLoggable through an instance. */
    public static final Logger4 sLogger = new Logger4();

    /** Lines below this priority are dropped (setLogLevel). */
    private static volatile int minimumPriority = android.util.Log.VERBOSE;

    /** Writes parts to the Android log under tag: formatted by the first part when format is set, else joined; a Throwable part adds its stack trace. */
    private static void log(int priority, boolean format, Object tag, Object... parts) {
        // Android priorities rise from VERBOSE (2) to ERROR (6), so after setLogLevel(Log.WARN) an
        // info (4) call returns here while an error (6) call is written.
        if (priority < minimumPriority) {
            return;
        }
        Throwable error = null;
        List<Object> rest = new ArrayList<>();
        for (Object part : parts) {
            // Only the first Throwable among the parts becomes the stack trace; a later Throwable
            // stays in rest and prints through its toString like any other part.
            if (part instanceof Throwable && error == null) {
                error = (Throwable) part;
            } else {
                rest.add(part);
            }
        }
        String text;
        if (format && !rest.isEmpty()) {
            // When logFormat passes its varargs array as one part, rest is [pattern, array] and
            // the array's elements become the arguments; otherwise every part after the pattern is
            // an argument.
            Object[] args = rest.size() == 2 && rest.get(1) instanceof Object[] ? (Object[]) rest.get(1) : rest.subList(1, rest.size()).toArray();
            // The first remaining part is the pattern, so it must fit the arguments that follow,
            // since String.format throws otherwise.
            text = String.format(String.valueOf(rest.get(0)), args);
        } else {
            StringBuilder sb = new StringBuilder();
            // Parts are joined with single spaces and null prints as "null"; because the separator
            // depends on the text built so far, an empty first part gets no space after it.
            for (Object part : rest) {
                sb.append(sb.length() > 0 ? " " : "").append(part);
            }
            text = sb.toString();
        }
        // error("Tag", ex) takes ex out of the parts, so rest is empty and the line is an empty
        // text, a newline and the stack trace.
        if (error != null) {
            text += '\n' + android.util.Log.getStackTraceString(error);
        }
        // A Class tag prints as its simple name, so passing String.class gives the tag "String"; a
        // null tag prints as "null".
        android.util.Log.println(priority, tag instanceof Class ? ((Class<?>) tag).getSimpleName() : String.valueOf(tag), text);
    }

    // In each wrapper below, the first argument is the tag and the others are the parts, in order;
    // A0I("Sync", "failed", 3) writes "failed 3" at ERROR under "Sync".
    public static void A0I(String text1, String text2, Object value) { log(android.util.Log.ERROR, false, text1, text2, value); }
    public static void A0L(String text1, String text2, Object value) { log(android.util.Log.INFO, false, text1, text2, value); }
    public static void E(String text1, String text2) { log(android.util.Log.INFO, false, text1, text2); }
    public static void check(String text1, String text2) { log(android.util.Log.INFO, false, text1, text2); }
    // The int is not passed on: the call ends whichever section this thread opened last, as each
    // of the int-only methods below does.
    public static void closeScope(int number) { android.os.Trace.endSection(); }
    public static void closeSpan(int number) { android.os.Trace.endSection(); }
    // debugFormat("Feed", "%d items", 12) formats to "12 items" at DEBUG under "Feed".
    public static void debugFormat(String text1, String text2, Object value) { log(android.util.Log.DEBUG, true, text1, text2, value); }
    public static void debugFormat(String text1, String text2, Object value1, Object value2) { log(android.util.Log.DEBUG, true, text1, text2, value1, value2); }
    // The first argument is the tag even though it is typed Object, so a Class passed here tags
    // the line with its simple name.
    public static void debugWithCause(Object value1, String text, Object value2) { log(android.util.Log.DEBUG, false, value1, text, value2); }
    public static void debug(String text1, String text2) { log(android.util.Log.DEBUG, false, text1, text2); }
    public static void debug(String text1, String text2, Object value) { log(android.util.Log.DEBUG, false, text1, text2, value); }
    public static void endEvent(int number) { android.os.Trace.endSection(); }
    public static void endLogScope(int number) { android.os.Trace.endSection(); }
    public static void endLogging(int number) { android.os.Trace.endSection(); }
    public static void endLog(int number) { android.os.Trace.endSection(); }
    public static void endMarker(int number) { android.os.Trace.endSection(); }
    public static void endScope(int number) { android.os.Trace.endSection(); }
    public static void endSections(int number) { android.os.Trace.endSection(); }
    public static void endSection(int number) { android.os.Trace.endSection(); }
    public static void endTrace(int number) { android.os.Trace.endSection(); }
    public static void end(int number) { android.os.Trace.endSection(); }
    // errorException("Net", "code", "retry", 2) is not formatted: it writes "code retry 2" under
    // the tag "Net".
    public static void errorException(String text1, Object value1, String text2, Object value2) { log(android.util.Log.ERROR, false, text1, value1, text2, value2); }
    public static void errorFormatted(String text1, String text2, Object value) { log(android.util.Log.ERROR, true, text1, text2, value); }
    public static void errorFormatted(Object value1, String text, Object value2, Object value3) { log(android.util.Log.ERROR, true, value1, text, value2, value3); }
    public static void errorFormat(String text1, String text2, Object value) { log(android.util.Log.ERROR, true, text1, text2, value); }
    public static void errorFormat(String text1, Object value1, Object value2, String text2) { log(android.util.Log.ERROR, true, text1, value1, value2, text2); }
    public static void errorThrown(String text1, Object value, String text2) { log(android.util.Log.ERROR, false, text1, value, text2); }
    public static void errorWithCause(String text, Object value1, Object value2) { log(android.util.Log.ERROR, false, text, value1, value2); }
    public static void errorWithClass(Object value1, String text, Object value2) { log(android.util.Log.ERROR, false, value1, text, value2); }
    public static void errorWithMessage(String text1, Object value, String text2) { log(android.util.Log.ERROR, false, text1, value, text2); }
    public static void errorWithTag(String text1, String text2, Object value) { log(android.util.Log.ERROR, false, text1, text2, value); }
    public static void errorWithThrowable(String text1, String text2, Object value) { log(android.util.Log.ERROR, false, text1, text2, value); }
    public static void errorf(String text1, String text2, Object value) { log(android.util.Log.ERROR, false, text1, text2, value); }
    public static void errorf(String text1, Object value, String text2, String text3) { log(android.util.Log.ERROR, false, text1, value, text2, text3); }
    public static void error(String text, Object value) { log(android.util.Log.ERROR, false, text, value); }
    public static void error(Object value1, Object value2, Object value3) { log(android.util.Log.ERROR, false, value1, value2, value3); }
    public static void error(String text1, Object value, String text2, String text3) { log(android.util.Log.ERROR, false, text1, value, text2, text3); }
    // e writes at INFO, not ERROR.
    public static void e(Object value1, String text, Object value2) { log(android.util.Log.INFO, false, value1, text, value2); }
    public static void finishLog(int number) { android.os.Trace.endSection(); }
    public static void finishSection(int number) { android.os.Trace.endSection(); }
    public static void finish(int number) { android.os.Trace.endSection(); }
    public static void flushLogs(int number) { android.os.Trace.endSection(); }
    public static void flushLog(int number) { android.os.Trace.endSection(); }
    public static void flush(int number) { android.os.Trace.endSection(); }
    public static void handleSoftError(Object value1, Object value2, String text) { log(android.util.Log.ERROR, false, value1, value2, text); }
    public static void info(String text, Object value) { log(android.util.Log.INFO, false, text, value); }
    public static void info(String text1, String text2, Object value) { log(android.util.Log.INFO, false, text1, text2, value); }
    // Reads the device's log level set for the "Logger4" tag, not minimumPriority, so it can
    // answer false for a level that the logging methods still write, and true for one they drop.
    public static boolean isLogLevelEnabled(int number) { return android.util.Log.isLoggable("Logger4", number); }
    public static boolean isLoggable(int number) { return android.util.Log.isLoggable("Logger4", number); }
    public static void logAtLevel(int number) { android.os.Trace.endSection(); }
    public static void logAt(int number) { android.os.Trace.endSection(); }
    public static void logClassError(Object value1, String text, Object value2) { log(android.util.Log.ERROR, false, value1, text, value2); }
    public static void logCompletion(int number) { android.os.Trace.endSection(); }
    public static void logCount(int number) { android.os.Trace.endSection(); }
    public static void logDebug(String text1, String text2) { log(android.util.Log.DEBUG, false, text1, text2); }
    public static void logDebug(String text1, String text2, Object value) { log(android.util.Log.DEBUG, false, text1, text2, value); }
    // Five parts after the tag are joined in order, so logDebug("Db", "rows", 1, 2, 3) gives "rows
    // 1 2 3".
    public static void logDebug(String text1, String text2, Object value1, Object value2, Object value3) { log(android.util.Log.DEBUG, false, text1, text2, value1, value2, value3); }
    public static void logDepth(int number) { android.os.Trace.endSection(); }
    public static void logD(String text1, String text2) { log(android.util.Log.DEBUG, false, text1, text2); }
    public static void logEnd(int number) { android.os.Trace.endSection(); }
    public static void logErrorCode(int number) { android.os.Trace.endSection(); }
    public static void logErrorDetails(String text1, String text2, Object value1, Object value2, Object value3) { log(android.util.Log.ERROR, false, text1, text2, value1, value2, value3); }
    public static void logErrorFormat(String text1, String text2, Object value) { log(android.util.Log.ERROR, true, text1, text2, value); }
    public static void logErrorFormat(String text1, String text2, Object value, String text3) { log(android.util.Log.ERROR, true, text1, text2, value, text3); }
    public static void logErrorMessage(String text1, String text2, String text3) { log(android.util.Log.ERROR, false, text1, text2, text3); }
    public static void logErrorWithCause(String text, Object value1, Object value2) { log(android.util.Log.ERROR, false, text, value1, value2); }
    public static void logErrorWithMessage(String text1, Object value, String text2) { log(android.util.Log.ERROR, false, text1, value, text2); }
    public static void logErrorWithThrowable(String text1, String text2, Object value) { log(android.util.Log.ERROR, false, text1, text2, value); }
    public static void logError(String text, Object value) { log(android.util.Log.ERROR, false, text, value); }
    public static void logError(String text, Object value1, Object value2) { log(android.util.Log.ERROR, false, text, value1, value2); }
    public static void logError(String text1, Object value1, String text2, Object value2) { log(android.util.Log.ERROR, false, text1, value1, text2, value2); }
    public static void logError(String text1, String text2, String text3, Object value1, Object value2) { log(android.util.Log.ERROR, false, text1, text2, text3, value1, value2); }
    public static void logEvent(int number) { android.os.Trace.endSection(); }
    public static void logException(String text, Object value1, Object value2) { log(android.util.Log.ERROR, false, text, value1, value2); }
    public static void logExit(int number) { android.os.Trace.endSection(); }
    public static void logFailure(int number) { android.os.Trace.endSection(); }
    public static void logFailure(String text, Object value1, Object value2) { log(android.util.Log.ERROR, false, text, value1, value2); }
    public static void logFormattedError(String text1, Object value1, String text2, Object value2) { log(android.util.Log.ERROR, true, text1, value1, text2, value2); }
    public static void logFormatted(String text1, String text2, Object value) { log(android.util.Log.INFO, true, text1, text2, value); }
    public static void logFormatted(String text1, Object value1, String text2, Object value2) { log(android.util.Log.INFO, true, text1, value1, text2, value2); }
    // The two ints are format arguments after value: logFormatted("Ui", "%s %d/%d", "page", 2, 5)
    // gives "page 2/5".
    public static void logFormatted(String text1, String text2, Object value, int number1, int number2) { log(android.util.Log.INFO, true, text1, text2, value, number1, number2); }
    // The pattern is text2 and the other six arguments fill it in order, booleans printing as true
    // or false under %s or %b.
    public static void logFormatted(String text1, String text2, String text3, String text4, boolean flag1, String text5, boolean flag2) { log(android.util.Log.INFO, true, text1, text2, text3, text4, flag1, text5, flag2); }
    public static void logFormat(String text1, String text2, Object value, String text3) { log(android.util.Log.INFO, true, text1, text2, value, text3); }
    public static void logFormat(String text1, String text2, Object value, String text3, String text4) { log(android.util.Log.INFO, true, text1, text2, value, text3, text4); }
    public static void logInfo(String text1, String text2) { log(android.util.Log.INFO, false, text1, text2); }
    public static void logLevel(int number) { android.os.Trace.endSection(); }
    public static void logMessage(String text, Object value) { log(android.util.Log.INFO, false, text, value); }
    public static void logSection(int number) { android.os.Trace.endSection(); }
    public static void logSoftError(String text, Object value) { log(android.util.Log.ERROR, false, text, value); }
    public static void logSoftError(String text1, Object value, String text2) { log(android.util.Log.ERROR, false, text1, value, text2); }
    // The number is joined like any part: logStateUpdate("St", "state", 4, "is", "ready") gives
    // "state 4 is ready".
    public static void logStateUpdate(String text1, String text2, int number, String text3, Object value) { log(android.util.Log.INFO, false, text1, text2, number, text3, value); }
    public static void logTaggedError(String text1, String text2, Object value) { log(android.util.Log.ERROR, false, text1, text2, value); }
    public static void logThrowable(String text1, Object value, String text2) { log(android.util.Log.INFO, false, text1, value, text2); }
    public static void logTrace(int number) { android.os.Trace.endSection(); }
    public static void logWarningFormatted(String text1, String text2, Object value) { log(android.util.Log.WARN, true, text1, text2, value); }
    // Despite the warning name, the line goes out at ERROR.
    public static void logWarningWithError(String text1, String text2, Object value) { log(android.util.Log.ERROR, false, text1, text2, value); }
    public static void logWarning(String text, Object value) { log(android.util.Log.WARN, false, text, value); }
    public static void logWarning(String text, Object value1, Object value2) { log(android.util.Log.WARN, false, text, value1, value2); }
    public static void logWarn(String text1, String text2) { log(android.util.Log.WARN, false, text1, text2); }
    public static void logWithArgs(Object value1, String text, Object value2, Object value3) { log(android.util.Log.INFO, false, value1, text, value2, value3); }
    public static void logWithCause(String text, Object value1, Object value2) { log(android.util.Log.INFO, false, text, value1, value2); }
    public static void logWithException(String text, Object value1, Object value2) { log(android.util.Log.ERROR, false, text, value1, value2); }
    public static void logWithThrowable(String text1, Object value, String text2) { log(android.util.Log.INFO, false, text1, value, text2); }
    public static void logf(String text1, String text2, Object value1, Object value2) { log(android.util.Log.INFO, false, text1, text2, value1, value2); }
    // The int overload of log ends a trace section and writes nothing; the overloads beside it
    // with a String or Object write a line.
    public static void log(int number) { android.os.Trace.endSection(); }
    public static void log(String text, Object value) { log(android.util.Log.INFO, false, text, value); }
    public static void log(Object value1, String text, Object value2) { log(android.util.Log.INFO, false, value1, text, value2); }
    public static void markEnd(int number) { android.os.Trace.endSection(); }
    public static void popTrace(int number) { android.os.Trace.endSection(); }
    public static void recordEnd(int number) { android.os.Trace.endSection(); }
    public static void recordLevel(int number) { android.os.Trace.endSection(); }
    public static void reportError(String text1, String text2) { log(android.util.Log.ERROR, false, text1, text2); }
    public static void reportError(String text1, Object value, String text2) { log(android.util.Log.ERROR, false, text1, value, text2); }
    public static void reportWithCause(String text1, String text2, Object value) { log(android.util.Log.ERROR, false, text1, text2, value); }
    // report's first argument is the tag, so report(obj, "lost") writes "lost" under
    // String.valueOf(obj).
    public static void report(Object value, String text) { log(android.util.Log.ERROR, false, value, text); }
    public static void report(String text, Object value1, Object value2) { log(android.util.Log.ERROR, false, text, value1, value2); }
    public static void softError(String text, Object value1, Object value2) { log(android.util.Log.ERROR, false, text, value1, value2); }
    public static void softReport(String text, Object value) { log(android.util.Log.ERROR, false, text, value); }
    public static void softReport(String text1, Object value, String text2) { log(android.util.Log.ERROR, false, text1, value, text2); }
    public static void traceEnd(int number) { android.os.Trace.endSection(); }
    public static void trace(int number) { android.os.Trace.endSection(); }
    public static void warnFormatNoCause(Object value1, String text, Object value2) { log(android.util.Log.WARN, true, value1, text, value2); }
    public static void warnFormatted71(String text1, String text2, Object value) { log(android.util.Log.WARN, true, text1, text2, value); }
    public static void warnFormatted(String text1, String text2, Object value) { log(android.util.Log.WARN, true, text1, text2, value); }
    public static void warnFormatted(String text1, String text2, String text3, String text4) { log(android.util.Log.WARN, true, text1, text2, text3, text4); }
    public static void warnFormatted(String text1, String text2, String text3, String text4, Object value) { log(android.util.Log.WARN, true, text1, text2, text3, text4, value); }
    public static void warnFormat(String text1, String text2, Object value) { log(android.util.Log.WARN, true, text1, text2, value); }
    public static void warnFormat(Object value1, String text, Object value2, Object value3) { log(android.util.Log.WARN, true, value1, text, value2, value3); }
    public static void warnLog(String text1, String text2, Object value) { log(android.util.Log.WARN, false, text1, text2, value); }
    public static void warnWithCause(String text, Object value1, Object value2) { log(android.util.Log.WARN, false, text, value1, value2); }
    // warnWithError and warnWithException both write at ERROR.
    public static void warnWithError(String text1, String text2, Object value) { log(android.util.Log.ERROR, false, text1, text2, value); }
    public static void warnWithException(String text1, String text2, Object value) { log(android.util.Log.ERROR, false, text1, text2, value); }
    public static void warning(String text1, String text2) { log(android.util.Log.WARN, false, text1, text2); }
    public static void warning(Object value1, Object value2, Object value3) { log(android.util.Log.WARN, false, value1, value2, value3); }
    public static void warn(String text, Object value) { log(android.util.Log.WARN, false, text, value); }
    public static void warn(String text, Object value1, Object value2) { log(android.util.Log.WARN, false, text, value1, value2); }
    public static void warn(String text1, Object value1, Object value2, String text2) { log(android.util.Log.WARN, false, text1, value1, value2, text2); }
    // The field is volatile, so a threshold set on one thread applies at once to calls on every
    // other thread; setLogLevel(Log.VERBOSE) lets every line through again.
    public static void setLogLevel(int priority) { minimumPriority = priority; }
    // values arrives as one array part, so the array branch in log unpacks it; a Throwable inside
    // the array is only a format argument and adds no stack trace.
    public static void logFormat(String text1, String text2, Object... values) { log(android.util.Log.INFO, true, text1, text2, values); }
    // logCode(7) writes "code 7" at VERBOSE under "Logger4", and any setLogLevel above VERBOSE
    // drops it.
    public static void logCode(int code) { log(android.util.Log.VERBOSE, false, "Logger4", "code", code); }
    public static void logSample(int code) { log(android.util.Log.VERBOSE, false, "Logger4", "sample", code); }
    public static void endSession(int number) { android.os.Trace.endSection(); }
    public static void release(int number) { android.os.Trace.endSection(); }

    // Refers to the same object as sLogger.
    public static final Logger4 instance = sLogger;
    // i("Tag", "ready") writes "ready" at INFO under "Tag".
    public static void i(String tag, String message) { log(android.util.Log.INFO, false, tag, message); }
}
