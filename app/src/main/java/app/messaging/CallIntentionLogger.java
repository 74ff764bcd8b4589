/*
 * Logs an "rtc_call_intention" analytics event with the target thread id, group and video flags,
 * and the navigation trigger's name and tag when a trigger is given.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.send.trigger.NavigationTrigger;

public final class CallIntentionLogger {
    public CallIntentionLogger() {}

    public static final void logCallIntention(FbUserSession fbUserSession, NavigationTrigger navigationTrigger, long threadId, boolean isGroup, boolean isVideo) {
        NullChecks.checkParameter(fbUserSession, 0);
        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.get(fbUserSession).newEvent("rtc_call_intention");
        // Fields are filled and the event logged only when the event is sampled; an unsampled
        // event is simply dropped.
        if (newEvent.isSampled()) {
            String clientTag = null;
            String triggerName;
            // A null trigger leaves both "client_tag" and "trigger" as null in the event.
            if (navigationTrigger != null) {
                triggerName = navigationTrigger.getTriggerName();
                clientTag = navigationTrigger.tag;
            } else {
                triggerName = null;
            }
            newEvent.putBoolean("is_group", isGroup);
            newEvent.putBoolean("is_video", isVideo);
            // The id is written as decimal text, so 42L becomes "42".
            newEvent.putString("target_thread_id", String.valueOf(threadId));
            newEvent.putString("client_tag", clientTag);
            newEvent.putString("trigger", triggerName);
            newEvent.log();
        }
    }

    public CallIntentionLogger(int i) {}
}
