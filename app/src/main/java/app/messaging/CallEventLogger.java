/*
 * Records one call event as an AnalyticsEvent2 named after its type, with the session's user,
 * the call it belongs to (when one is given) and the event's extra values.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Locale;
import java.util.Map;

public final class CallEventLogger {
    private CallEventLogger() {
    }

    public static void log(CallEventType type, FbUserSession fbUserSession, Object callContext, Map extras) {
        AnalyticsEvent2 event = new AnalyticsEvent2(type.name().toLowerCase(Locale.US));
        event.putString("user_session", String.valueOf(fbUserSession));
        if (callContext != null) {
            event.putString("call_context", String.valueOf(callContext));
        }
        if (extras != null) {
            event.putMap("extras", extras);
        }
        event.log();
    }
}
