/*
 * Logs actions, sessions, steps and many kinds of labelled strings, numbers and flags. isTracking,
 * setLevel, flush and reset act on the logger as a whole. Most methods take one or two strings,
 * and the rest add counts, indexes, timings, booleans, or EventSource and ReferenceType values.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface AnalyticsLogger8 {
    boolean isTracking();

    void logAction(String action);

    /**
     * Takes an FbUserSession as viewerContext, plus a component stack, a unique id and a session
     * id as strings.
     */
    void logSession(FbUserSession viewerContext, String componentStack, String uniqueId, String sessionId);

    void logInfo(String message);

    void logDetail(String type, String value);

    void flush();

    void logStart(String name);

    /**
     * Takes two primitive ints, current and total, so neither one can be null.
     */
    void logPoint(int current, int total);

    void logMark(String marker);

    void logFinish(String name);

    void logWarning(String warning);

    void logError(String error);

    void logQuality(String quality);

    void logSubject(String subject);

    void logPhase(String phase);

    void logTarget(String target);

    void logReason(String reason);

    void logSource(String source);

    void logCode(String code);

    void logValue(String value);

    void logFlags(String primary, boolean flag1, boolean flag2);

    void logFlag(String flag, boolean value);

    void logLabel(String label);

    void logExtra(String source, String value);

    void logTag(String tag);

    void logMessage(String message);

    void logCounted(String prefix, int count, String label);

    void logEntry(String key, String value);

    void logReference(ReferenceType type, String token, String message);

    void reset();

    void setLevel(int level);

    void logRef(String token, String message);

    void logTiming(String name, long elapsedMs);

    void logPair(String left, String right);

    void logToggle(boolean enabled, String value);

    void logState(String state);

    void logContext(String context, String label);

    void logId(String id);

    /**
     * Several methods from here on take boxed Integer arguments, which allow null, next to
     * primitive ints, which do not; for example, logCountAt takes a boxed index but a primitive
     * count.
     */
    void logIndexed(Integer index, String value);

    void logBatch(String type, Integer batchKey, int sequence, String payload);

    void logRange(String name, String state, Integer start, Integer end);

    void logCountValue(String key, Integer count);

    void logCountAt(String key, Integer index, int count);

    void logTypedCount(EventSource type, Integer index, String payload);

    void logTyped(EventSource type, String payload);

    void logTypedIndex(String category, String label, int index);

    void logNote(String note);

    boolean isLoggingEnabled();

    void flushLogs();

    void logAlert(String message);

    void logAttribute(String key, String value);

    void logBooleanPair(String key, boolean flagA, boolean flagB);

    void logCategory(String category);

    void logCodedEvent(String message, int code, String category);

    void logComposite(String key1, Integer key2, int value, String key3);

    void logCount(String key);

    void logCritical(String message);

    void logDebug(String message);

    void logDuration(String key, String value);

    void logEnumEvent(String key, String value, int ordinal);

    void logFlagged(boolean flag, String key);

    void logGroup(String group);

    void logIdentifier(Integer id, String key);

    void logIndexed(String key, Integer id, int index);

    void logIntPair(int first, int second);

    void logKey(String key);

    void logMarker(String marker);

    void logMetric(String key, String value);

    void logNotice(String message);

    void logNumber(String key, Integer value);

    void logResult(String result);

    void logSessionEvent(FbUserSession session, String a, String b, String c);

    void logStop(String action);

    void logSummary(String message);

    void logTagged(String type, String value);

    void logTimedEvent(String a, long b);

    void logTrace(String message);

    void resetLogs();

    void setLogLevel(int level);
}
