/*
 * Logs a reels-retrieval event for the session, but only when the event is sampled. The event is
 * tagged with a stage chosen from an integer code and with the retrieved count.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class ReelsRetrievedLogger {
    public static final void logReelsRetrieved(FbUserSession fbUserSession, Integer num, Integer num2) {
        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getSessionConfig(fbUserSession).newEvent(EventNameTable.getString(2238));
        if (newEvent.isSampled()) {
            String str = "POG_IMPRESSION";
            // num must be non-null. Codes 0, 1 and 2 pick named stages, and any other value keeps
            // POG_IMPRESSION.
            int intValue = num.intValue();
            if (intValue == 0) {
                str = "START_LOAD";
            } else if (intValue == 1) {
                str = "LOADED_FACEBOOK_SHARE_WITH_YOU";
            } else if (intValue == 2) {
                str = "PROCESSED_REELS_QUEUE";
            }
            MessagingUtils.putEvent(newEvent, str);
            // A null count is logged as null, not as zero.
            newEvent.putLong("reels_retrieved_count", num2 != null ? RuntimeHelpers.toLong(num2) : null);
            newEvent.putString("extra_attr", null);
            newEvent.log();
        }
    }
}
