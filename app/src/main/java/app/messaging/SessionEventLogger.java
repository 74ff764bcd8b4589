/*
 * Logs one analytics event for a user session, and only when the created event reports itself as
 * sampled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionEventLogger {
    public SessionEventLogger() {
    }

    public static final void logSampledEvent(FbUserSession fbUserSession, String str, String str2) {
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkNotNullString(str2);
        // The event name comes from a string resource lookup, and a new event is created on every
        // call.
        AnalyticsEvent3 createEvent = AnalyticsLogger4.getMessengerConfig(fbUserSession).createEvent(StringResources.getString(1710));
        // Unsampled events are dropped without logging str or str2.
        if (createEvent.isSampled()) {
            BundleUtil.logOptionsAndSource(createEvent, str, str2);
        }
    }

    public SessionEventLogger(int i) {
    }
}
