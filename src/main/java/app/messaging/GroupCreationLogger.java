/*
 * Logs a group creation event for the logger's session. It always tags the event with the banner
 * entry point, the one-on-one thread view surface and the creation banner target area; only the
 * event name and the extras vary.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

public final class GroupCreationLogger {
    public FbUserSession loggedInUserSession;

    public static final void logEvent(GroupCreationEventName event, GroupCreationLogger logger, Map extras) {
        // The class has no constructor, so callers assign loggedInUserSession before calling
        // logEvent.
        AnalyticsEvent3 analyticsEvent = AnalyticsLogger4.getMessengerConfig(logger.loggedInUserSession).createEvent("messenger_group_creation_events");
        // Values are set and the event logged only when isSampled() is true; otherwise the call
        // does nothing.
        if (analyticsEvent.isSampled()) {
            analyticsEvent.putEnum(event, "event_name");
            analyticsEvent.putEnum(GroupCreationEntryPoint.BANNER, "entry_point");
            analyticsEvent.putEnum(SurfaceType.ONE_ON_ONE_THREAD_VIEW, "surface_type");
            analyticsEvent.putEnum(TargetArea.ONE_ON_ONE_GC_CREATION_BANNER, "target_area");
            analyticsEvent.setMap("extra", extras);
            analyticsEvent.log();
        }
    }
}
