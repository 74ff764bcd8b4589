/*
 * The analytics logger of a user session whose events come as AnalyticsEvent3, the wrapper that
 * callers fill and log.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public class AnalyticsLogger4 extends AnalyticsLogger {
    public AnalyticsLogger4() {
    }

    /** The logger of the session's messenger events. */
    public static AnalyticsLogger4 getMessengerConfig(FbUserSession session) {
        Preconditions2.checkNotNull(session);
        return new AnalyticsLogger4();
    }

    @Override
    public AnalyticsEvent3 createEvent(String name) {
        return new AnalyticsEvent3(super.createEvent(name), 0);
    }
}
