/*
 * Shows a survey for a social cue interaction when a mobile config flag is on for the session. An
 * insertion-ordered extras map records the variant group, the trigger type, and optionally the cue
 * type and id. It is passed to the shared survey controller inside a ShareContext.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractMap;

public final class SocialCueLogger {
    public static final SocialCueLogger INSTANCE = new SocialCueLogger(0);
    public static final ServiceLocator7 surveyControllerProvider = ProviderFactory2.provide(213165);

    public SocialCueLogger() {}

    public final void logSocialCue(Context context, FbUserSession fbUserSession, Integer triggerType, String socialCueType, String socialCueId) {
        if (CoroutineUtils.getBoolean(((AccessChecker2) SessionProviders.get(fbUserSession, 147594)).mobileConfig, 72344704011747482L)) {
            // triggerType must be non-null. 0 is logged as "click" and any other value as
            // "dismiss".
            AbstractMap extras = MapHelpers.linkedMapOf(RuntimeHelpers.pairsOf("variant_group", "bump",
                    Pair2.of("trigger_type", triggerType.intValue() != 0 ? "dismiss" : "click")));
            // A null cue type or id leaves its key out of the map entirely rather than storing
            // null.
            if (socialCueType != null) {
                extras.put("social_cue_type", socialCueType);
            }
            if (socialCueId != null) {
                extras.put("social_cue_id", socialCueId);
            }
            ((GarvoriaSurveyController) ServiceLocator7.get(surveyControllerProvider)).showSurvey(context, new ShareContext(extras), "1445315694157862");
        }
    }

    public SocialCueLogger(int i) {}
}
