/*
 * Builds and sends a sampled analytics event for an account-linking step, turning two integer
 * codes into the event name and the linking entry point. logLinkingFlowEvent is a shorter form: it
 * fixes the action to LINKING, sets the error type and error to null, and uses
 * IntConstants.DEFAULT as the entry-point code.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class LinkingEventLogger {
    public static final void logLinkingEvent(LinkingErrorType linkingErrorType, FbUserSession fbUserSession, LinkingAction linkingAction, LinkingOutcome linkingOutcome, Integer num, Integer num2, String str, String str2) {
        // The attempt id is derived from the incoming str first, because str is then reused to
        // hold the mapped event and entry-point names.
        String withDefaultAttribution = UnattributedNameProvider.withDefaultAttribution(str);
        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.forSession(fbUserSession).newEvent(StringTable11.getString(2814));
        // Nothing is filled or sent unless the event is sampled, so a null num or num2 fails with
        // NullPointerException only on sampled calls.
        if (newEvent.isSampled()) {
            // Codes 0, 1, 2 and 6 have their own event names; any other code, such as 3, logs
            // "REPLY".
            switch (num.intValue()) {
                case 0:
                    str = "REQUEST";
                    break;
                case 1:
                    str = "ACCOUNT_SCREEN";
                    break;
                case 2:
                    str = "CONNECT_SCREEN";
                    break;
                case 6:
                    str = "LINK_STATE";
                    break;
                default:
                    str = "REPLY";
                    break;
            }
            newEvent.putString("event_name", str);
            newEvent.putString("attempt_id", withDefaultAttribution);
            newEvent.putValue(linkingOutcome.status, "status");
            newEvent.putString("component", "FOA_MESSENGER_ANDROID");
            newEvent.putLong("client_time_ms", ComposeHelpers.currentTimeMillisObject());
            newEvent.putValue(linkingAction.actionType, "action_type");
            newEvent.putValue(linkingErrorType, "error_type");
            newEvent.putString("error", str2);
            newEvent.putValue(LoggingSource.FOA, "event_logging_source");
            // Entry-point code 0 gives "consent" and 1 gives "silent"; every other code, for
            // example 5, gives "unlink".
            switch (num2.intValue()) {
                case 0:
                    str = "consent";
                    break;
                case 1:
                    str = "silent";
                    break;
                default:
                    str = "unlink";
                    break;
            }
            newEvent.putString("linking_flow_entry_point", str);
            newEvent.putString(StringTable5.lookupString(676), "messenger");
            newEvent.send();
        }
    }

    public static final void logLinkingFlowEvent(FbUserSession fbUserSession, LinkingOutcome linkingOutcome, Integer num, String str) {
        logLinkingEvent(null, fbUserSession, LinkingAction.LINKING, linkingOutcome, num, IntConstants.DEFAULT, str, null);
    }
}
