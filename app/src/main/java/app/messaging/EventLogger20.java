/*
 * Declares event logging entry points that take an action or text and string fields, with variants
 * that add counts and a mask, a single long, or a set of long timings.
 */
package app.messaging;

public interface EventLogger20 {
    void logSimpleEvent(String action, String endTime, String name);

    void logEvent(String action, String endTime, String name, String msgParams);

    void logEventWithCounts(CharSequence action, CharSequence destination, String messageParams, String pairId, int reason, int metricsMask);

    void logEventWithText(CharSequence language, String pairId, String success, String dataSize);

    void logTimedEvent(CharSequence reason, String pairId, String success, long it);

    void logTimingEvent(String action, long metricsMask, long endTime, long suspend, long startTime);

    void logTextEvent(CharSequence language, String msgParams, String packetType, String data);
}
