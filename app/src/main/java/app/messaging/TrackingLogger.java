/*
 * Declares a logging contract in which most calls carry a log tag alongside the payload. Payloads
 * include the user session, toggles with an optional color, text with optional visibility,
 * key-value pairs, field names, unread counts and flags.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface
TrackingLogger
{
    void logUser(FbUserSession fbUserSession, String logTag);

    void logToggle(boolean enabled, String logTag, Integer color);

    void logEntry(String text, Integer visibility, String logTag);

    /**
     * The widest record in this contract: it carries an id, a description, bitmap data, two text
     * values, an int sticker and a long timestamp.
     */
    void logFullEvent(String id, String description, String bitmapData, String text1, String text2,
                      int sticker, long timestamp);

    void logKeyValue(String key, String value);

    void logName(String fieldName);

    void logMessage(String message, String fieldName);

    void logCount(String text, Integer numUnreadMsgs);

    void logFlag(String log, boolean enabled);

    void logText(String text, String loggingTag);

    void logSimple(String message);
}
