/*
 * Records analytics and sync events by int or Integer keys, with strings, counts, start and end
 * times and event objects, and can create an MDCoreDeltaProcessingLogger. The members up to
 * tearDown are abstract. The on-prefixed callbacks after them default to doing nothing, and the
 * three defaults that return values give false or null, so an implementer overrides only the
 * events it handles.
 */
package app.messaging;

import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger;

public interface MessagingAnalyticsLogger {
    /**
     * Keys appear both as int and as boxed Integer across these methods; a boxed key can be null
     * where an int cannot.
     */
    void logEvent(int value, String text);

    DebugLogger2 getSessionInfo();

    void logAction(Integer key, String text);

    void logActionCount(Integer key, int value);

    void logCancel(Integer key);

    void logCode(int value);

    void logConfig(SyncDataEvent syncDataEvent);

    /**
     * Hands out an MDCoreDeltaProcessingLogger for a boxed Long id and two strings;
     * createDeltaLogger below has the same parameters but defaults to null.
     */
    MDCoreDeltaProcessingLogger createLogger(Long id, String text, String secondText);

    void logCount(Integer key, int value);

    /**
     * Takes two strings and two ints, then a boxed Integer key last, unlike most methods here,
     * which take the key first.
     */
    void logDetails(String text, String secondText, int value, int secondValue, Integer key);

    void logError(ThrowableEvent throwableEvent, Throwable throwable, boolean flag);

    void logEventCount(Integer key, int value);

    void logFailure(Integer key);

    void logFinish(Integer key);

    void logFlag(Integer key, int value);

    void logFlagCount(int value);

    void logIndex(Integer key, int value);

    void logItem(Labeled labeled);

    void logItemWithId(Labeled labeled, Integer key);

    /**
     * Takes start and end times as separate longs, not a duration, beside the key and an index.
     */
    void logDuration(Integer key, int index, long startTime, long endTime);

    void logLabel(Integer key, String text);

    void logLevel(int value);

    void logLongValue(int key, long value);

    void logMarkA(int value);

    void logMarkB(int value);

    void logMarkC(int value);

    void logMessage(int value, String text);

    void logMode(int value, int secondValue, String text);

    void logName(Integer key, String text);

    void logObject(Object target, String text, int value, int secondValue);

    void logOffset(Integer key, int value);

    void logPause(Integer key);

    void logRate(int value, long amount, int count);

    void logRequest(InboxEvent inboxEvent);

    void logResult(ResultEvent resultEvent);

    void logResultAlt(ResultEvent resultEvent);

    void logResume(Integer key);

    void logRetry(Integer key);

    void logSession(SessionEvent sessionEvent);

    void logSessionEnd(SessionEvent sessionEvent);

    void logSize(int value);

    void logSkip(Integer key);

    void logStage(int value);

    void logStart(Integer key);

    void logStart2(SyncGroupEvent syncGroupEvent);

    void logState(Integer key, int value);

    void logStop(Integer key);

    void logSuccess(Integer key);

    /**
     * Like logDuration, but keyed by an int and with no index.
     */
    void logTiming(int value, long startTime, long endTime);

    void logTimeout(Integer key);

    /**
     * The only abstract logging method here whose result is a boolean.
     */
    boolean logWithTag(Integer key, String tag, String text);

    void logEnd2(SyncGroupEvent syncGroupEvent);

    /**
     * Declared void with no arguments; the interface sets no rule on calls made after it.
     */
    void tearDown();

    /**
     * The void defaults from here on do nothing, so an event sent to an implementer that does not
     * override them is dropped without notice.
     */
    default void onSyncStringEvent(int n, String s) {
    }

    /**
     * Returns false by default, so false is also the answer when no implementer overrides it.
     */
    default boolean onSyncKeyRemoved(Integer n, String s, String s2) {
        return false;
    }

    /**
     * Null by default, unlike the abstract getSessionInfo, which also returns a DebugLogger2;
     * callers guard for null.
     */
    default DebugLogger2 getLogWriter() {
        return null;
    }

    /**
     * Null by default, whereas createLogger, with the same parameters, is abstract.
     */
    default MDCoreDeltaProcessingLogger createDeltaLogger(Long n, String s, String s2) {
        return null;
    }

    default void onSyncEvent1(Integer n, int n2) {
    }

    default void onSyncStringEvent1(Integer n, String s) {
    }

    /**
     * Same parameter shape as logDuration: an Integer key, an int and two longs.
     */
    default void onSyncTimedEvent(Integer n, int n2, long n3, long n4) {
    }

    default void onSyncEvent2(Integer n, int n2) {
    }

    default void onSyncEvent3(Integer n, int n2) {
    }

    default void onSyncStringEvent2(Integer n, String s) {
    }

    default void onSyncDataEvent(SyncDataEvent syncDataEvent) {
    }

    default void onSyncEventEnd(Labeled labeled, Integer n) {
    }

    default void onSyncEventStart(Labeled labeled) {
    }

    default void onStringEvent(int n, String s) {
    }

    default void onIntegerEvent1(Integer n, int n2) {
    }

    default void onIntegerEvent2(Integer n, int n2) {
    }

    /**
     * Same parameters as logError, but a no-op unless overridden.
     */
    default void onThrowableEvent(ThrowableEvent throwableEvent, Throwable t, boolean b) {
    }

    default void onIntEvent1(int n) {
    }

    default void onIntEvent2(int n) {
    }

    default void onIntegerEvent21(Integer n) {
    }

    default void onIntegerEvent22(Integer n) {
    }

    default void onIntegerEvent23(Integer n) {
    }

    default void onIntegerEvent24(Integer n) {
    }

    default void onIntegerEvent25(Integer n) {
    }

    default void onIntegerEvent26(Integer n) {
    }

    default void onIntegerEvent27(Integer n) {
    }

    default void onIntegerEvent28(Integer n) {
    }

    default void onIntegerEvent29(Integer n) {
    }

    default void onIntegerEvent30(Integer n) {
    }

    default void onIntegerEvent31(Integer n) {
    }

    /**
     * Same shape as logTiming: an int, then two longs.
     */
    default void onTimedEvent(int n, long n2, long n3) {
    }

    default void onIntEvent3(int n) {
    }

    default void onIntegerEvent4(Integer n, int n2) {
    }

    default void onIntEvent4(int n) {
    }

    default void onIntLongIntEvent(int n, long n2, int n3) {
    }

    /**
     * Same shape as logDetails: two strings, two ints and a trailing Integer.
     */
    default void onSyncStatusEvent(String s, String s2, int n, int n2, Integer n3) {
    }

    default void onSyncStringEvent3(Integer n, String s) {
    }

    default void onIntegerEvent5(Integer n, int n2) {
    }

    default void onSyncGroupStart(SyncGroupEvent syncGroupEvent) {
    }

    default void onSyncGroupEnd(SyncGroupEvent syncGroupEvent) {
    }

    default void onIntIntStringEvent(int n, int n2, String s) {
    }

    default void onIntEvent5(int n) {
    }

    default void onIntEvent6(int n) {
    }

    default void onIntEvent7(int n) {
    }

    default void onIntLongEvent(int n, long n2) {
    }

    default void onIntEvent8(int n) {
    }
}
