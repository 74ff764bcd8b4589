/*
 * Logs a ctx_calling_pstn_event for the viewer's session, writing app, event name, source, entry
 * point, a fixed P2B direction and a page id, but only when isSampled() returns true.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class PstnEventLogger {
    public static final void logPstnEvent(FbUserSession viewer, PstnEventData data, String eventName, String serverThreadId) {
        NullChecks.requireSession(viewer);
        NullChecks.requireArgument(data);
        PreComposerAnalyticEvent event = ServiceLocator.forSession(viewer).createEvent("ctx_calling_pstn_event");
        if (event.isSampled()) {
            event.putString("app", data.app);
            event.putString("event_name", eventName);
            event.putString("source", data.value);
            EntryPointLogging.putEntryPoint(event, data.entryPoint);
            event.putString("call_direction", "P2B");
            Number number;
            long pageId;
            // A null or non-numeric thread id, such as "abc", logs page id 0.
            if (serverThreadId != null && (number = LongParser.toLongOrNull(serverThreadId)) != null) {
                pageId = number.longValue();
            } else {
                pageId = 0L;
            }
            PageIdLogging.putPageId(event, pageId);
        }
    }
}
