/*
 * Records one call event as an AnalyticsEvent2 named after its type, with the session's user,
 * the call it belongs to (when one is given), the call's local id and a message (when given) and
 * the event's extra values.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Locale;
import java.util.Map;

public final class CallEventLogger {
    private CallEventLogger() {
    }

    public static void log(CallEventType type, FbUserSession fbUserSession, Object callContext, Map extras) {
        AnalyticsEvent2 event = newEvent(type, fbUserSession, callContext);
        if (extras != null) {
            event.putMap("extras", extras);
        }
        event.log();
    }

    /**
     * Records one call event as log does, with the call's local id (such as an outbound call's
     * logging trace id) and a message beside it when they are given.
     */
    public static void logImpression(CallEventType type, FbUserSession fbUserSession, Object callContext, String localCallId, String message, Map extras) {
        AnalyticsEvent2 event = newEvent(type, fbUserSession, callContext);
        if (localCallId != null) {
            event.putString("local_call_id", localCallId);
        }
        if (message != null) {
            event.putString("message", message);
        }
        if (extras != null) {
            event.putMap("extras", extras);
        }
        event.log();
    }

    private static AnalyticsEvent2 newEvent(CallEventType type, FbUserSession fbUserSession, Object callContext) {
        AnalyticsEvent2 event = new AnalyticsEvent2(type.name().toLowerCase(Locale.US));
        event.putString("user_session", String.valueOf(fbUserSession));
        if (callContext != null) {
            event.putString("call_context", String.valueOf(callContext));
        }
        return event;
    }
}
