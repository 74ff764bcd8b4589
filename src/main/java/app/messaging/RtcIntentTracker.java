/*
 * Logs, through a logger created for the session, that an intent for the RTC call view type was
 * handled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.appstart.events.IntentHandled;

public abstract class RtcIntentTracker {
   public static final void logRtcIntentHandled(FbUserSession fbUserSession) {
      EventLogger15 eventLogger = UserSessionLogger.create(fbUserSession);
      IntentHandled intentHandled = new IntentHandled(TtrcViewType.RTC_CALL);
      eventLogger.log(intentHandled);
   }
}
