/*
 * Logs displayed, dismissed and button-clicked events for jewel extensions as sampled analytics
 * events. Each public method first passes the session and jewel ids to requireAsymmetric, then
 * maps the extension type string to an InlineSurface and calls logJewelEvent. Only a button click
 * carries an action response: USEFUL for usefulness feedback, CALL_BACK for missed-call callback,
 * otherwise null. logJewelEvent creates the event, returns early when it is not sampled, and sets
 * the action, surface, response and jewel fields before logging.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class JewelExtensionLogger {
   public JewelExtensionLogger() {
   }

   public JewelExtensionLogger(int i) {
   }

   @NeverInline
   public final void logExtensionDisplayed(FbUserSession session, String extensionType, String jewelId, String jewelSubtype, long jewelPosition) {
      MessagingHelpers2.requireAsymmetric(session, jewelId, jewelSubtype);
      // Displayed and dismissed events always pass a null action response.
      logJewelEvent(null, InlineActionSource.EXTENSION_DISPLAYED, parseExtensionType(extensionType), session, jewelId, jewelSubtype, jewelPosition);
   }

   public final void logExtensionDismissed(FbUserSession session, String extensionType, String jewelId, String jewelSubtype, long jewelPosition) {
      MessagingHelpers2.requireAsymmetric(session, jewelId, jewelSubtype);
      logJewelEvent(null, InlineActionSource.EXTENSION_DISMISSED, parseExtensionType(extensionType), session, jewelId, jewelSubtype, jewelPosition);
   }

    @NeverInline
    public final void logExtensionButtonClicked(FbUserSession session, String extensionType, String jewelId, String jewelSubtype, long jewelPosition) {
        MessagingHelpers2.requireAsymmetric(session, jewelId, jewelSubtype);
        FriendRequestResponse actionResponse = null;
        // Literal-first equals handles a null extensionType here, but parseExtensionType below
        // calls hashCode on it and throws for null.
        if("usefulness_feedback".equals(extensionType)){
            actionResponse = FriendRequestResponse.USEFUL;
        }else if("missed_call_callback".equals(extensionType)){
            actionResponse = FriendRequestResponse.CALL_BACK;
        }
        logJewelEvent(actionResponse, InlineActionSource.EXTENSION_BUTTON_CLICKED, parseExtensionType(extensionType), session, jewelId, jewelSubtype, jewelPosition);
    }

    /**
     * Static and stateless, so every event is built from the session's analytics logger.
     */
    public static final void logJewelEvent(
            FriendRequestResponse actionResponse,
            InlineActionSource actionSource,
            InlineSurface surface,
            FbUserSession userSession,
            String jewelId,
            String jewelSubtype,
            long jewelPosition) {

      AnalyticsEvent2 analytic = AnalyticsLoggerProvider.get(userSession)
              .newEvent(StringTable11.getString(2199));
      // The sampling check comes before any field is set, so unsampled events cost only the
      // newEvent call.
      if(!analytic.isSampled()) return;
      analytic.setEnum(actionSource, "event_type");
      analytic.setEnum(surface, StringTable8.getConstant(493));
      analytic.setEnum(actionResponse, StringTable4.getString(1));
      analytic.setString("jewel_id", jewelId);
      analytic.setString("jewel_subtype", jewelSubtype);
      analytic.setLong("jewel_position", jewelPosition);
      analytic.log();
    }

    /**
     * A null actionType throws from the string switch; both call-back variants collapse to
     * CALL_BACK, and unknown strings give null.
     */
    public static final FriendRequestResponse parseActionType(String actionType) {
        switch(actionType) {
            case "message":
                return FriendRequestResponse.MESSAGE;
            case "audio_call_back":
            case "video_call_back":
                return FriendRequestResponse.CALL_BACK;
            default:
                return null;
        }
    }

    public static final InlineSurface parseExtensionType(String extensionType) {
        // dispatch on the hash first, since some of the names are looked up at runtime
        String inlineType;
        // Each hash case still confirms with equals, because different strings can share a hash; a
        // hash match with the wrong text returns null.
        switch(extensionType.hashCode()) {
            case -1775970133:
                if(extensionType.equals("quick_actions"))
                    return InlineSurface.QUICK_ACTIONS;
                return null;
            case -420395092:
                // This case and the table-string case below both fall through to the shared equals
                // check after the switch, and both map to INLINE_QUICK_ACTIONS.
                inlineType = "friend_request_actions";
                break;
            case 292559114:
                if(extensionType.equals(StringTable12.lookupString(622)))
                    return InlineSurface.FB_CONTEXT_SNIPPET;
                return null;
            case 846257108:
                inlineType = StringTable3.lookupString(140);
                break;
            case 1875192418:
                if(extensionType.equals("missed_call_callback"))
                    return InlineSurface.MISSED_CALL_CALLBACK;
                return null;
            case 2038112663:
                if(extensionType.equals("usefulness_feedback"))
                    return InlineSurface.USEFULNESS_FEEDBACK;
                return null;
            default:
                return null;
        }
        // Reached only from the two cases that set inlineType, so inlineType is always assigned
        // here.
        if(extensionType.equals(inlineType))
            return InlineSurface.INLINE_QUICK_ACTIONS;
        return null;
    }

}
