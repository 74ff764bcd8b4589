/*
 * Logs three stages of sharing content as a message: impression, attempt and success. Each stage
 * goes to two sinks. The first is a share log event built from an intent that carries ShareParams
 * from createShareParams, so all three stages use the same private broadcast-flow parameters. The
 * second is an analytics event whose fields are filled and logged only when isSampled() is true.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ShareLogger {
    /**
     * Handed to ShareIntentFactory for every intent this class builds. The static logShareAttempt
     * reaches it through the logger argument.
     */
    public final ServiceLocator7 perfLoggerProvider;

    public ShareLogger() {
        this.perfLoggerProvider = ServiceLocator8.getProvider(147458);
    }

    /**
     * Visibility, flow type and the trailing empty string are fixed. Only the target, session id
     * and content type vary between calls.
     */
    public static final ShareParams createShareParams(ShareTarget2 shareTarget, String sessionId, String contentType) {
        ShareVisibility visibility = ShareVisibility.PRIVATE;
        ShareFlowType flowType = ShareFlowType.MESSENGER_BROADCAST_FLOW;

        Boolean bool = CollectionFactory.newBoolean();

        return new ShareParams(visibility, shareTarget, flowType, bool, null, null, sessionId, null, contentType, "");
    }

    public static final void logShareAttempt(Context context, ShareTarget2 shareTarget, ShareItem2 shareItem, FbUserSession session, ShareLogger logger, String sessionId, String contentType) {
        RuntimeHelpers.requireContext(session, context, sessionId);
        Preconditions2.checkNotEmpty(contentType);
        ShareParams shareParams = createShareParams(shareTarget, sessionId, contentType);
        ShareLogEvents.logShareEvent(session, ShareIntentFactory.createIntent(context, logger.perfLoggerProvider, shareParams), "share_as_message_attempt", "");
        // The event name comes from the string table. Unlike the other two methods, this event
        // records share_source as the integer 1 and story_creation_route as null.
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(session).createEvent(StringTable11.getString(1937));
        if (event.isSampled()) {
            event.putObject(shareTarget, "sharing_component_name");
            EventHelpers.putInt(event, "share_source", 1);
            event.putString("bcf_session_id", sessionId);
            event.putObject(shareItem, "item_type");
            event.putString("story_creation_route", null);
            event.log();
        }
    }

    /**
     * Follows the same shape as logShareAttempt but logs an impression. The analytics event gets a
     * fixed landing state, transport type 3 and the default rank section.
     */
    public final void logImpression(Context context, ShareTarget2 shareTarget, ShareItem2 shareItem, FbUserSession session, String sessionId, String contentType) {
        RuntimeHelpers.requireContext(session, context, sessionId);
        Preconditions2.checkNotEmpty(contentType);
        ShareParams shareParams = createShareParams(shareTarget, sessionId, contentType);
        ShareLogEvents.logImpressionEvent(session, ShareIntentFactory.createIntent(context, this.perfLoggerProvider, shareParams), "impression", "");
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(session).createEvent("mnet_impression_bcf");
        if (event.isSampled()) {
            event.putString("bcf_session_id", sessionId);
            event.putString("share_source", "messenger_share");
            event.putString("content_type", contentType);
            event.putObject(ShareLandingState.LANDING_STATE, "sheet_state");
            EventHelpers.putInt(event, "transport_type", 3);
            event.putObject(ShareRankSection.DEFAULT, "rank_section");
            event.putObject(shareItem, "item_type");
            event.log();
        }
    }

    /**
     * Checks its arguments with different helpers from the other two methods before logging the
     * successful share. The only analytics field beyond those of logImpression is the caller's
     * storyCreationRoute.
     */
    public final void logShareSuccess(Context context, ShareTarget2 shareTarget, ShareItem2 shareItem, FbUserSession session, String sessionId, String contentType, String storyCreationRoute) {
        Preconditions2.requireSession(session);
        ViewHelpers2.checkNotNulls(context, shareTarget, sessionId, shareItem, contentType);
        ShareParams shareParams = createShareParams(shareTarget, sessionId, contentType);
        ShareLogEvents.logShareEvent(session, ShareIntentFactory.createIntent(context, this.perfLoggerProvider, shareParams), "share_as_message_successful", "");
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(session).createEvent("mnet_conversion_share");
        if (event.isSampled()) {
            event.putString("bcf_session_id", sessionId);
            event.putString("share_source", "messenger_share");
            event.putString("content_type", contentType);
            event.putObject(ShareLandingState.LANDING_STATE, "sheet_state");
            EventHelpers.putInt(event, "transport_type", 3);
            event.putObject(ShareRankSection.DEFAULT, "rank_section");
            event.putObject(shareItem, "item_type");
            event.putString("story_creation_route", storyCreationRoute);
            event.log();
        }
    }
}
