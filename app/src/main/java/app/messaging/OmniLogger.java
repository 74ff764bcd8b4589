/*
 * Logs what the user does on the omnipicker (e.g. NEW_MESSAGE) for a user session, with the
 * target it concerns when there is one, as an AnalyticsEvent2.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import java.util.Map;

public final class OmniLogger {

    private OmniLogger() {
    }

    public static void logEvent(ActionType actionType, FbUserSession session, Object target) {
        AnalyticsEvent2 event = new AnalyticsEvent2("omnipicker_action");
        Map<String, Object> params = AnalyticsEvent2.params(event);
        params.put("action", actionType.value);
        if (session instanceof FbUserSessionImpl) {
            params.put("user_id", ((FbUserSessionImpl) session).userId);
        }
        if (target != null) {
            params.put("target", target);
        }
        event.log();
    }
}
