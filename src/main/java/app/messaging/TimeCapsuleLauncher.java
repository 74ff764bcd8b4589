/*
 * Logs an "ls_1lc_feature_open" analytics event for a session and thread under the time capsule
 * category, with the thread key attached as extra data.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public abstract class TimeCapsuleLauncher {
   @NeverInline
   public static final void logFeatureOpen(FbUserSession fbUserSession, ThreadKey threadKey) {
      Preconditions2.requireNotNull(fbUserSession);
      Preconditions2.checkParameterNotNull(threadKey);
      AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(fbUserSession).newEvent("ls_1lc_feature_open");
      // Unsampled events are dropped without building extras or logging anything.
      if (event.isSampled()) {
         EventExtras extras = new EventExtras(0);
         ThreadKeyExtras.addThreadKey(extras, threadKey);
         StateUtils.logEvent(EventCategory.TIME_CAPSULE, event, extras);
      }
   }
}
