/*
 * Logging contract for the composer: categorized data, events, warnings and errors with
 * throwables, plus uncategorized messages, formatted strings and objects.
 */
package app.messaging;

public interface ComposerLogger2 {
    void logData(LogCategory category, Object obj, String str);

    void logError(LogCategory category, String str, Throwable th);

    void logEvent(LogCategory category, Object obj, String str);

    void logFormat(String str, Object obj);

    void logMessage(String str);

    void logObject(Object obj);

    void logWarning(LogCategory category, String str);
}
