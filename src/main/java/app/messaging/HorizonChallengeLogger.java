/*
 * Logs a sampled analytics event for a gaming-challenge XMA. The template's XMA type picks the
 * CTA, the world id comes from the template's URI query, and the thread key's type picks a thread
 * category. These go onto one event together with the challenge id, the thread key and the message
 * id. No event is sent unless a CTA is found.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class HorizonChallengeLogger {
    public HorizonChallengeLogger() {
    }

    public static final void logChallengeEvent(ChallengeEventType challengeEventType, com.facebook.auth.usersession.FbUserSession fbUserSession, ThreadKey threadKey, TemplateBinding templateBinding, ContentSubtype contentSubtype, boolean z) {
        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.forUser(fbUserSession).newEvent(StringTable11.getString(1679));
        if (newEvent.isSampled()) {
            ChallengeCta challengeCta = null;
            // An XMA type outside these five leaves the CTA null, and then no event is logged; a
            // null xmaType throws at the switch.
            switch (templateBinding.xmaType) {
                case "xma_horizon_gaming_challenge_see_more_games":
                    challengeCta = ChallengeCta.GAME_HUB;
                    break;
                case "xma_horizon_gaming_challenge_play":
                    challengeCta = ChallengeCta.PLAY;
                    break;
                case "xma_horizon_gaming_challenge_start_new_challenge":
                    challengeCta = ChallengeCta.START_NEW_CHALLENGE;
                    break;
                case "xma_horizon_gaming_challenge_join":
                    challengeCta = ChallengeCta.JOIN;
                    break;
                case "xma_horizon_gaming_challenge_see_leaderboard":
                    challengeCta = ChallengeCta.SEE_LEADERBOARD;
                    break;
            }
            if (challengeCta != null) {
                Uri uri = templateBinding.uri;
                // The primary URI takes precedence and fallbackUri is used only when it is null;
                // with neither, the world id is logged as null.
                if (uri == null) {
                    uri = templateBinding.fallbackUri;
                }
                String queryParameter = uri == null ? null : uri.getQueryParameter("world_id");
                Long longValue = queryParameter != null ? LongParser.parseLong(queryParameter) : null;
                XmaContentType xmaContentType = null;
                // The content type is looked up only when z is true, by matching the stored
                // world's id against each XmaContentType value; no match leaves it null.
                if (z) {
                    WorldInfo worldInfo = (WorldInfo) contentSubtype.getExtra(WorldKeys.WORLD_KEY);
                    if (worldInfo != null) {
                        long j = worldInfo.worldId;
                        for (XmaContentType xmaContentType2 : XmaContentType.values()) {
                            if (xmaContentType2.mValue == j) {
                                xmaContentType = xmaContentType2;
                                break;
                            }
                        }
                    }
                }
                // Parameters are written only after a CTA is known, so an unsent event is never
                // partly filled.
                newEvent.putParam(challengeEventType, "event");
                newEvent.putLong("world_id", longValue);
                Long l = templateBinding.challengeId;
                newEvent.putStringParam("challenge_id", l != null ? ProviderFactory.longToString(l) : null);
                AnimationUtils2.logThreadKey(newEvent, threadKey);
                // contentSubtype must be an XmaMessageContent here or the cast throws.
                newEvent.putStringParam("message_id", ((XmaMessageContent) contentSubtype).messageId);
                int ordinal = threadKey.type.ordinal();
                // Ordinal 0 maps to ONE_TO_ONE, 1 to GROUP, 7 to SECURE_MESSAGE_OVER_WA_ONE_TO_ONE
                // and 8 to SECURE_MESSAGE_OVER_WA_GROUP; any other thread type logs a null
                // category.
                ThreadCategory2 threadCategory2 = ordinal != 0 ? ordinal != 1 ? ordinal != 7 ? ordinal != 8 ? null : ThreadCategory2.SECURE_MESSAGE_OVER_WA_GROUP : ThreadCategory2.SECURE_MESSAGE_OVER_WA_ONE_TO_ONE : ThreadCategory2.GROUP : ThreadCategory2.ONE_TO_ONE;
                newEvent.putParam(threadCategory2, "thread_type");
                newEvent.putParam(challengeCta, "cta_type");
                newEvent.putParam(xmaContentType, "xma_content_type");
                newEvent.log();
            }
        }
    }

    public HorizonChallengeLogger(int i) {
    }
}
