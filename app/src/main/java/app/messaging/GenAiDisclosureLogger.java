/*
 * Logs one analytics event for the given session, recording an action string, a context value and
 * whether generative AI was disclosed.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class GenAiDisclosureLogger {
    public static final void logDisclosureAction(FbUserSession fbUserSession, String str, String str2, boolean z) {
        AnalyticsEvent2 analyticsEvent2NewEvent = AnalyticsLoggerProvider.forSession(fbUserSession).newEvent(StringTable11.getString(1675));
        // The fields are filled and log() is called only when the event is sampled; otherwise the
        // method does nothing.
        if (analyticsEvent2NewEvent.isSampled()) {
            ResultWrapper.setContext(analyticsEvent2NewEvent, str2);
            analyticsEvent2NewEvent.putString("action", str);
            analyticsEvent2NewEvent.putBoolean("is_gen_ai_disclosed", z);
            analyticsEvent2NewEvent.log();
        }
    }
}
