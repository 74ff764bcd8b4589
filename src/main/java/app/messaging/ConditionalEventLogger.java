/*
 * Passes every log entry to the tracker and, only when logEnabled is false, also writes an event
 * named by eventInfo for the current user session, stamped with the entry's clock time.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ConditionalEventLogger implements LogSink {
    public final MutableStateHolder2 tracker;
    public final boolean logEnabled;
    public final EventWriter logger;
    public final UserSessionHolder userSessionHolder;
    public final EventInfo eventInfo;

    public ConditionalEventLogger(MutableStateHolder2 tracker,
            UserSessionHolder userSessionHolder,
            EventInfo eventInfo,
            EventWriter logger,
            boolean logEnabled) {
        this.tracker = tracker;
        this.logEnabled = logEnabled;
        this.logger = logger;
        this.userSessionHolder = userSessionHolder;
        this.eventInfo = eventInfo;
    }

    @Override
    public void onLog(LogEntry event) {
        tracker.addEntry(event);
        // The session event is written only when logEnabled is false; when it is true the entry
        // goes to the tracker alone.
        if (!logEnabled) {
            FbUserSession session = userSessionHolder.userSession;
            String eventName = eventInfo.eventName;
            // The event name must be present before the event is written.
            Preconditions2.checkNotNullString(eventName);
            long now = event.getClock().now();
            EventWriter.logEvent(session, false, eventName, now);
        }
    }
}
