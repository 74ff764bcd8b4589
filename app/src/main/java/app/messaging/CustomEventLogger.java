/*
 * Receives custom events, errors, metrics and statuses by name, and tells whether an event name is
 * logged at all.
 */
package app.messaging;

import java.util.Map;

public interface CustomEventLogger {
    void logCustomEvent(String str, String str2, String str3);

    void logCustomEventWithExtras(String str, String str2, Map map);

    void logCustomError(String str, String str2, Throwable th, Map map);

    void logCustomMetrics(String str, String str2, Map map);

    void logCustomStatus(String str, String str2);

    void logBooleanEvent(String str, String str2, boolean z);

    boolean isEnabled(String str);
}
