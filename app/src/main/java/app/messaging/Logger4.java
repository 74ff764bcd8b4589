package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Logger4 {
    /** Lines below this priority are dropped (setLogLevel). */
    private static volatile int minimumPriority = android.util.Log.VERBOSE;

    private Logger4() {
    }

    public static void setLogLevel(int priority) { minimumPriority = priority; }
    public static void logFormat(String a0, String a1, Object... a2) { log(android.util.Log.INFO, true, a0, a1, a2); }

    /** Writes parts to the Android log under tag: formatted by the first part when format is set, else joined; a Throwable part adds its stack trace. */
    private static void log(int priority, boolean format, Object tag, Object... parts) {
        if (priority < minimumPriority) {
            return;
        }
        Throwable error = null;
        List<Object> rest = new ArrayList<>();
        for (Object part : parts) {
            if (part instanceof Throwable && error == null) {
                error = (Throwable) part;
            } else {
                rest.add(part);
            }
        }
        String text;
        if (format && !rest.isEmpty()) {
            Object[] args = rest.size() == 2 && rest.get(1) instanceof Object[] ? (Object[]) rest.get(1) : rest.subList(1, rest.size()).toArray();
            text = String.format(String.valueOf(rest.get(0)), args);
        } else {
            StringBuilder sb = new StringBuilder();
            for (Object part : rest) {
                sb.append(sb.length() > 0 ? " " : "").append(part);
            }
            text = sb.toString();
        }
        if (error != null) {
            text += '\n' + android.util.Log.getStackTraceString(error);
        }
        android.util.Log.println(priority, tag instanceof Class ? ((Class<?>) tag).getSimpleName() : String.valueOf(tag), text);
    }

    public static void A0I(String a0, String a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void A0L(String a0, String a1, Object a2) { log(android.util.Log.INFO, false, a0, a1, a2); }
    public static void E(String a0, String a1) { log(android.util.Log.INFO, false, a0, a1); }
    public static void check(String a0, String a1) { log(android.util.Log.INFO, false, a0, a1); }
    public static void closeScope(int a0) { android.os.Trace.endSection(); }
    public static void closeSpan(int a0) { android.os.Trace.endSection(); }
    public static void debugFormat(String a0, String a1, Object a2) { log(android.util.Log.DEBUG, true, a0, a1, a2); }
    public static void debugFormat(String a0, String a1, Object a2, Object a3) { log(android.util.Log.DEBUG, true, a0, a1, a2, a3); }
    public static void debugWithCause(Object a0, String a1, Object a2) { log(android.util.Log.DEBUG, false, a0, a1, a2); }
    public static void debug(String a0, String a1) { log(android.util.Log.DEBUG, false, a0, a1); }
    public static void debug(String a0, String a1, Object a2) { log(android.util.Log.DEBUG, false, a0, a1, a2); }
    public static void endEvent(int a0) { android.os.Trace.endSection(); }
    public static void endLogScope(int a0) { android.os.Trace.endSection(); }
    public static void endLogging(int a0) { android.os.Trace.endSection(); }
    public static void endLog(int a0) { android.os.Trace.endSection(); }
    public static void endMarker(int a0) { android.os.Trace.endSection(); }
    public static void endScope(int a0) { android.os.Trace.endSection(); }
    public static void endSections(int a0) { android.os.Trace.endSection(); }
    public static void endSection(int a0) { android.os.Trace.endSection(); }
    public static void endTrace(int a0) { android.os.Trace.endSection(); }
    public static void end(int a0) { android.os.Trace.endSection(); }
    public static void errorException(String a0, Object a1, String a2, Object a3) { log(android.util.Log.ERROR, false, a0, a1, a2, a3); }
    public static void errorFormatted(String a0, String a1, Object a2) { log(android.util.Log.ERROR, true, a0, a1, a2); }
    public static void errorFormatted(Object a0, String a1, Object a2, Object a3) { log(android.util.Log.ERROR, true, a0, a1, a2, a3); }
    public static void errorFormat(String a0, String a1, Object a2) { log(android.util.Log.ERROR, true, a0, a1, a2); }
    public static void errorFormat(String a0, Object a1, Object a2, String a3) { log(android.util.Log.ERROR, true, a0, a1, a2, a3); }
    public static void errorThrown(String a0, Object a1, String a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void errorWithCause(String a0, Object a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void errorWithClass(Object a0, String a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void errorWithMessage(String a0, Object a1, String a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void errorWithTag(String a0, String a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void errorWithThrowable(String a0, String a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void errorf(String a0, String a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void errorf(String a0, Object a1, String a2, String a3) { log(android.util.Log.ERROR, false, a0, a1, a2, a3); }
    public static void error(String a0, Object a1) { log(android.util.Log.ERROR, false, a0, a1); }
    public static void error(Object a0, Object a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void error(String a0, Object a1, String a2, String a3) { log(android.util.Log.ERROR, false, a0, a1, a2, a3); }
    public static void e(Object a0, String a1, Object a2) { log(android.util.Log.INFO, false, a0, a1, a2); }
    public static void finishLog(int a0) { android.os.Trace.endSection(); }
    public static void finishSection(int a0) { android.os.Trace.endSection(); }
    public static void finish(int a0) { android.os.Trace.endSection(); }
    public static void flushLogs(int a0) { android.os.Trace.endSection(); }
    public static void flushLog(int a0) { android.os.Trace.endSection(); }
    public static void flush(int a0) { android.os.Trace.endSection(); }
    public static void handleSoftError(Object a0, Object a1, String a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void info(String a0, Object a1) { log(android.util.Log.INFO, false, a0, a1); }
    public static void info(String a0, String a1, Object a2) { log(android.util.Log.INFO, false, a0, a1, a2); }
    public static boolean isLogLevelEnabled(int a0) { return android.util.Log.isLoggable("Logger4", a0); }
    public static boolean isLoggable(int a0) { return android.util.Log.isLoggable("Logger4", a0); }
    public static void logAtLevel(int a0) { android.os.Trace.endSection(); }
    public static void logAt(int a0) { android.os.Trace.endSection(); }
    public static void logClassError(Object a0, String a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void logCompletion(int a0) { android.os.Trace.endSection(); }
    public static void logCount(int a0) { android.os.Trace.endSection(); }
    public static void logDebug(String a0, String a1) { log(android.util.Log.DEBUG, false, a0, a1); }
    public static void logDebug(String a0, String a1, Object a2) { log(android.util.Log.DEBUG, false, a0, a1, a2); }
    public static void logDebug(String a0, String a1, Object a2, Object a3, Object a4) { log(android.util.Log.DEBUG, false, a0, a1, a2, a3, a4); }
    public static void logDepth(int a0) { android.os.Trace.endSection(); }
    public static void logD(String a0, String a1) { log(android.util.Log.DEBUG, false, a0, a1); }
    public static void logEnd(int a0) { android.os.Trace.endSection(); }
    public static void logErrorCode(int a0) { android.os.Trace.endSection(); }
    public static void logErrorDetails(String a0, String a1, Object a2, Object a3, Object a4) { log(android.util.Log.ERROR, false, a0, a1, a2, a3, a4); }
    public static void logErrorFormat(String a0, String a1, Object a2) { log(android.util.Log.ERROR, true, a0, a1, a2); }
    public static void logErrorFormat(String a0, String a1, Object a2, String a3) { log(android.util.Log.ERROR, true, a0, a1, a2, a3); }
    public static void logErrorMessage(String a0, String a1, String a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void logErrorWithCause(String a0, Object a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void logErrorWithMessage(String a0, Object a1, String a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void logErrorWithThrowable(String a0, String a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void logError(String a0, Object a1) { log(android.util.Log.ERROR, false, a0, a1); }
    public static void logError(String a0, Object a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void logError(String a0, Object a1, String a2, Object a3) { log(android.util.Log.ERROR, false, a0, a1, a2, a3); }
    public static void logError(String a0, String a1, String a2, Object a3, Object a4) { log(android.util.Log.ERROR, false, a0, a1, a2, a3, a4); }
    public static void logEvent(int a0) { android.os.Trace.endSection(); }
    public static void logException(String a0, Object a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void logExit(int a0) { android.os.Trace.endSection(); }
    public static void logFailure(int a0) { android.os.Trace.endSection(); }
    public static void logFailure(String a0, Object a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void logFormattedError(String a0, Object a1, String a2, Object a3) { log(android.util.Log.ERROR, true, a0, a1, a2, a3); }
    public static void logFormatted(String a0, String a1, Object a2) { log(android.util.Log.INFO, true, a0, a1, a2); }
    public static void logFormatted(String a0, Object a1, String a2, Object a3) { log(android.util.Log.INFO, true, a0, a1, a2, a3); }
    public static void logFormatted(String a0, String a1, Object a2, int a3, int a4) { log(android.util.Log.INFO, true, a0, a1, a2, a3, a4); }
    public static void logFormatted(String a0, String a1, String a2, String a3, boolean a4, String a5, boolean a6) { log(android.util.Log.INFO, true, a0, a1, a2, a3, a4, a5, a6); }
    public static void logFormat(String a0, String a1, Object a2) { log(android.util.Log.INFO, true, a0, a1, a2); }
    public static void logFormat(String a0, String a1, Object a2, String a3) { log(android.util.Log.INFO, true, a0, a1, a2, a3); }
    public static void logFormat(String a0, String a1, Object a2, String a3, String a4) { log(android.util.Log.INFO, true, a0, a1, a2, a3, a4); }
    public static void logInfo(String a0, String a1) { log(android.util.Log.INFO, false, a0, a1); }
    public static void logLevel(int a0) { android.os.Trace.endSection(); }
    public static void logMessage(String a0, Object a1) { log(android.util.Log.INFO, false, a0, a1); }
    public static void logSection(int a0) { android.os.Trace.endSection(); }
    public static void logSoftError(String a0, Object a1) { log(android.util.Log.ERROR, false, a0, a1); }
    public static void logSoftError(String a0, Object a1, String a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void logStateUpdate(String a0, String a1, int a2, String a3, Object a4) { log(android.util.Log.INFO, false, a0, a1, a2, a3, a4); }
    public static void logTaggedError(String a0, String a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void logThrowable(String a0, Object a1, String a2) { log(android.util.Log.INFO, false, a0, a1, a2); }
    public static void logTrace(int a0) { android.os.Trace.endSection(); }
    public static void logWarningFormatted(String a0, String a1, Object a2) { log(android.util.Log.WARN, true, a0, a1, a2); }
    public static void logWarningWithError(String a0, String a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void logWarning(String a0, Object a1) { log(android.util.Log.WARN, false, a0, a1); }
    public static void logWarning(String a0, Object a1, Object a2) { log(android.util.Log.WARN, false, a0, a1, a2); }
    public static void logWarn(String a0, String a1) { log(android.util.Log.WARN, false, a0, a1); }
    public static void logWithArgs(Object a0, String a1, Object a2, Object a3) { log(android.util.Log.INFO, false, a0, a1, a2, a3); }
    public static void logWithCause(String a0, Object a1, Object a2) { log(android.util.Log.INFO, false, a0, a1, a2); }
    public static void logWithException(String a0, Object a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void logWithThrowable(String a0, Object a1, String a2) { log(android.util.Log.INFO, false, a0, a1, a2); }
    public static void logf(String a0, String a1, Object a2, Object a3) { log(android.util.Log.INFO, false, a0, a1, a2, a3); }
    public static void log(int a0) { android.os.Trace.endSection(); }
    public static void log(String a0, Object a1) { log(android.util.Log.INFO, false, a0, a1); }
    public static void log(Object a0, String a1, Object a2) { log(android.util.Log.INFO, false, a0, a1, a2); }
    public static void markEnd(int a0) { android.os.Trace.endSection(); }
    public static void popTrace(int a0) { android.os.Trace.endSection(); }
    public static void recordEnd(int a0) { android.os.Trace.endSection(); }
    public static void recordLevel(int a0) { android.os.Trace.endSection(); }
    public static void reportError(String a0, String a1) { log(android.util.Log.ERROR, false, a0, a1); }
    public static void reportError(String a0, Object a1, String a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void reportWithCause(String a0, String a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void report(Object a0, String a1) { log(android.util.Log.ERROR, false, a0, a1); }
    public static void report(String a0, Object a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void softError(String a0, Object a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void softReport(String a0, Object a1) { log(android.util.Log.ERROR, false, a0, a1); }
    public static void softReport(String a0, Object a1, String a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void traceEnd(int a0) { android.os.Trace.endSection(); }
    public static void trace(int a0) { android.os.Trace.endSection(); }
    public static void warnFormatNoCause(Object a0, String a1, Object a2) { log(android.util.Log.WARN, true, a0, a1, a2); }
    public static void warnFormatted71(String a0, String a1, Object a2) { log(android.util.Log.WARN, true, a0, a1, a2); }
    public static void warnFormatted(String a0, String a1, Object a2) { log(android.util.Log.WARN, true, a0, a1, a2); }
    public static void warnFormatted(String a0, String a1, String a2, String a3) { log(android.util.Log.WARN, true, a0, a1, a2, a3); }
    public static void warnFormatted(String a0, String a1, String a2, String a3, Object a4) { log(android.util.Log.WARN, true, a0, a1, a2, a3, a4); }
    public static void warnFormat(String a0, String a1, Object a2) { log(android.util.Log.WARN, true, a0, a1, a2); }
    public static void warnFormat(Object a0, String a1, Object a2, Object a3) { log(android.util.Log.WARN, true, a0, a1, a2, a3); }
    public static void warnLog(String a0, String a1, Object a2) { log(android.util.Log.WARN, false, a0, a1, a2); }
    public static void warnWithCause(String a0, Object a1, Object a2) { log(android.util.Log.WARN, false, a0, a1, a2); }
    public static void warnWithError(String a0, String a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void warnWithException(String a0, String a1, Object a2) { log(android.util.Log.ERROR, false, a0, a1, a2); }
    public static void warning(String a0, String a1) { log(android.util.Log.WARN, false, a0, a1); }
    public static void warning(Object a0, Object a1, Object a2) { log(android.util.Log.WARN, false, a0, a1, a2); }
    public static void warn(String a0, Object a1) { log(android.util.Log.WARN, false, a0, a1); }
    public static void warn(String a0, Object a1, Object a2) { log(android.util.Log.WARN, false, a0, a1, a2); }
    public static void warn(String a0, Object a1, Object a2, String a3) { log(android.util.Log.WARN, false, a0, a1, a2, a3); }
}
