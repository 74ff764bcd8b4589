/*
 * A performance-logging session that takes tagged messages (see MessagingHelpers2
 * .logPresencePerf).
 */
package app.messaging;

public interface PerfSession {
    void logWithTag(String tag, String message);
}
