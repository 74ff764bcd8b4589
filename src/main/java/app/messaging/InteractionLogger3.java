/*
 * Logs one analytics event carrying the given module, name and type for a user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class InteractionLogger3 {
    public InteractionLogger3() {}

    public static final void logEvent(EventModule eventModule, EventName eventName, EventType eventType, FbUserSession fbUserSession) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(fbUserSession).createEvent(StringTable11.get(2415));
        // Unsampled events are dropped before any property is set, so only sampled events get
        // properties and are logged.
        if (event.isSampled()) {
            event.addProperty(eventName, "event_name");
            event.addProperty(eventType, "event_type");
            event.addProperty(eventModule, "event_module");
            event.log();
        }
    }

    public InteractionLogger3(int i) {}
}
