/*
 * The rooms (call links) logger of a user session (id 82617): events named by the step they record.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class LinksHelper {
    public final FbUserSession session;

    public LinksHelper(FbUserSession session) {
        this.session = session;
    }

    public static AnalyticsEvent3 createEvent(LinksHelper helper, String eventName) {
        return new AnalyticsEvent3(eventName);
    }

    public static void logEvent(LinksHelper helper, String eventName) {
        createEvent(helper, eventName).log();
    }
}
