/*
 * Builds one analytics event from the passed logger's session, attaching the event type under
 * event_name, the download request and the entry point, then logs it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class OptInControlEventLogger {
    /**
     * Not set here; logEvent reads it from the passed logger, so assign it first.
     */
    public FbUserSession session;

    // Logs the event only when the analytics logger samples it.
    public static final void logEvent(OptInControlEventType optInControlEventType, EventEntryPoint eventEntryPoint, DownloadRequest downloadRequest, OptInControlEventLogger logger) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(logger.session).createEvent(StringTable11.getString(2413));
        if (event.isSampled()) {
            event.put(optInControlEventType, "event_name");
            DrawableFactory.addDownloadRequest(downloadRequest, event);
            event.put(eventEntryPoint, StringTable13.getStringByIndex(1277));
            event.log();
        }
    }
}
