/*
 * Declares a four-level logger with debug, error, info and warning methods. Static helpers build a
 * message string with Strings2 and log it at info level. Two helpers use fixed subscription tags;
 * logRetry uses a tag supplied by the caller.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public interface DebugLogger2 {
    void d(String tag, String message);
    void e(String tag, String message, Throwable throwable);
    void i(String tag, String message);
    void w(String tag, String message);

    static void logMessageSubscription(DebugLogger2 debugLogger2, String message1, String message2) {
        String concat = Strings2.concatStrings(message1, message2);
        debugLogger2.i("MDCoreMessageListSubscriptionImpl", concat);
    }

    @NeverInline
    static void logThreadSubscription(DebugLogger2 debugLogger2, String threadKey, String snippet, String detail) {
        // Combines threadKey, snippet, the literal " and " and detail into one message.
        String information = Strings2.concatFourStrings(threadKey, snippet, " and ", detail);
        debugLogger2.i("MDCoreThreadListSubscriptionImpl", information);
    }

    static void logRetry(DebugLogger2 debugLogger2, String event, String message, String eventTag, int maxRetries) {
        // Merges maxRetries as an int into the text. The log tag comes from eventTag rather than
        // from a fixed name.
        String concatStr = Strings2.concatStringIntString(event, message, maxRetries);
        debugLogger2.i(eventTag, concatStr);
    }

}
