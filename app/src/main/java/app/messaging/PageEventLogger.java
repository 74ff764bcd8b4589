/*
 * Logs one analytics event for a page through the session's Messenger logger. Nothing is logged
 * when str2, used as page_id, is null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PageEventLogger {
    public PageEventLogger() {
    }

    public static final void logPageEvent(FbUserSession fbUserSession, String str, String str2, String str3, String str4) {
        if (str2 != null) {
            AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getMessengerConfig(fbUserSession).newEvent(StringTable.lookupString(86));
            // An event that is not sampled is dropped before any field is added. Otherwise str3
            // and str4 are attached only when non-null, and then log() is called.
            if (newEvent.isSampled()) {
                newEvent.addField("event", str);
                newEvent.addField("page_id", str2);
                if (str3 != null) {
                    newEvent.addField(StringTable.lookupString(16), str3);
                }
                if (str4 != null) {
                    newEvent.addField("request_id", str4);
                }
                newEvent.log();
            }
        }
    }

    public PageEventLogger(int i) {
    }
}
