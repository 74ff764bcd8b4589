/*
 * Logs the unread counts of threads: holds the event logger and the profile (its ids and agent
 * context) that each logging call reads through its provider.
 */
package app.messaging;

public final class UnreadCountController {
    public final LazyProvider4 eventLoggerProvider;
    public final LazyProvider4 profileProvider;

    public UnreadCountController(LazyProvider4 eventLoggerProvider, LazyProvider4 profileProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
        this.profileProvider = profileProvider;
    }
}
