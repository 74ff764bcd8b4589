/*
 * Implements AnalyticsLogger8 with no effects: every logging, flush, reset and level call returns
 * at once, and isLoggingEnabled always reports false. Callers that check that flag first can skip
 * building log arguments. Other callers pay only the cost of the call. INSTANCE is the shared
 * instance.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class NoOpEventLogger2 implements AnalyticsLogger8 {
    public static final NoOpEventLogger2 INSTANCE = new NoOpEventLogger2(0);

    public NoOpEventLogger2() {
    }

    /**
     * Always false, so callers that gate formatting on this check do no work for this logger.
     */
    @Override
    public boolean isLoggingEnabled() {
        return false;
    }

    /**
     * Nothing is ever buffered, so a flush has nothing to write.
     */
    @Override
    public void flushLogs() {
    }

    @Override
    public void logAlert(String message) {
    }

    @Override
    public void logAttribute(String key, String value) {
    }

    @Override
    public void logBooleanPair(String key, boolean flagA, boolean flagB) {
    }

    @Override
    public void logCategory(String category) {
    }

    @Override
    public void logCodedEvent(String message, int code, String category) {
    }

    @Override
    public void logComposite(String key1, Integer key2, int value, String key3) {
    }

    @Override
    public void logCount(String key) {
    }

    @Override
    public void logCritical(String message) {
    }

    @Override
    public void logDebug(String message) {
    }

    @Override
    public void logDetail(String key, String value) {
    }

    @Override
    public void logDuration(String key, String value) {
    }

    @Override
    public void logEnumEvent(String key, String value, int ordinal) {
    }

    @Override
    public void logError(String message) {
    }

    @Override
    public void logFlag(String key, boolean flag) {
    }

    @Override
    public void logFlagged(boolean flag, String key) {
    }

    @Override
    public void logGroup(String group) {
    }

    @Override
    public void logIdentifier(Integer id, String key) {
    }

    @Override
    public void logIndexed(String key, Integer id, int index) {
    }

    @Override
    public void logInfo(String message) {
    }

    @Override
    public void logIntPair(int first, int second) {
    }

    @Override
    public void logKey(String key) {
    }

    @Override
    public void logMarker(String marker) {
    }

    @Override
    public void logMetric(String key, String value) {
    }

    @Override
    public void logNotice(String message) {
    }

    @Override
    public void logNumber(String key, Integer value) {
    }

    @Override
    public void logPair(String first, String second) {
    }

    @Override
    public void logPhase(String phase) {
    }

    @Override
    public void logRange(String key1, String key2, Integer start, Integer end) {
    }

    @Override
    public void logRequest(LogRequest request, String key) {
    }

    @Override
    public void logResult(String result) {
    }

    /**
     * The session and strings are never read, so null arguments cause no failure here.
     */
    @Override
    public void logSessionEvent(FbUserSession session, String a, String b, String c) {
    }

    @Override
    public void logSource(String source) {
    }

    @Override
    public void logStart(String action) {
    }

    @Override
    public void logState(String state) {
    }

    @Override
    public void logStop(String action) {
    }

    @Override
    public void logSummary(String message) {
    }

    @Override
    public void logTagged(String type, String value) {
    }

    @Override
    public void logTarget(String target) {
    }

    @Override
    public void logTimedEvent(String a, long b) {
    }

    @Override
    public void logTrace(String message) {
    }

    @Override
    public void logTypedRequest(LogRequest request, Integer key, String value) {
    }

    @Override
    public void logWarning(String message) {
    }

    @Override
    public void logWithContext(LogContext context, String event, String data) {
    }

    /**
     * No state is kept, so a reset has nothing to clear.
     */
    @Override
    public void resetLogs() {
    }

    /**
     * Any level, including negative or very large values, is ignored and changes nothing.
     */
    @Override
    public void setLogLevel(int level) {
    }

    /**
     * The int argument is unused. This constructor builds INSTANCE, while the no-argument one
     * stays available.
     */
    public NoOpEventLogger2(int i) {
    }
}
