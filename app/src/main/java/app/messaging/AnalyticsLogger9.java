/*
 * Declares single-string log calls for messages, names, tags, keys, values and errors, with pair
 * and count variants and a full event of boxed ids and string fields.
 */
package app.messaging;

public interface AnalyticsLogger9 {
    void logMessage(String message);

    void logPair(String first, String second);

    void logName(String name);

    void logTag(String tag);

    void logKey(String key);

    void logValue(String label);

    void logNamedPair(String first, String second);

    void logCount(String tag, int count);

    void logError(String error);

    void logFullEvent(Integer message, Long keys, Long sessionKeys, String countryCode, String threadId, String messageId, String startTimestamp, String endTimestamp, String durationMs);
}
