/*
 * Decides whether a story upsell may show for a thread source. Only seven listed sources pass the
 * first gate. After that, the source must be supported, the app-switch gate must return false, and
 * two config flags must be on; in that case the result is the per-session enablement computed
 * first.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.composer.gating.appswitch.AppswitchGatingUtil;

public abstract class StoryUpsellEligibility {

    public static final boolean isEligible(FbUserSession userSession, ThreadSource3 threadSource) {
        // Computed up front for every source, although it is returned only on the last path.
        boolean eligible = BooleanUtils2.isEnabledFor(userSession, threadSource);
        if (threadSource != ThreadSource3.SOCIAL_MESSENGER_CREATION_TAB &&
                threadSource != ThreadSource3.THREAD_ADD_STORY_UPSELL &&
                threadSource != ThreadSource3.THREAD_MULTIMEDIA_ADD_STORY_UPSELL &&
                threadSource != ThreadSource3.THREAD_CM_LONG_PRESS &&
                threadSource != ThreadSource3.THREAD_VIDEO_PREVIEW_ATS &&
                threadSource != ThreadSource3.MEDIA_VIEWER_ADD_TO_STORY &&
                threadSource != ThreadSource3.MONTAGE_VIEWER_SELF_STORY_ADD_TO_STORY_CTA) {
            return false;
        }
        ServiceLocator2.get(147643);
        if (ThreadSource3.isSupported(threadSource)) {
            AppswitchGatingUtil gatingUtil = (AppswitchGatingUtil) ServiceLocator.getForSession(userSession, 133045);
            // A true result from the gating check blocks the upsell; only false lets the flag
            // checks run.
            if (!gatingUtil.A02(userSession, threadSource)) {
                ServiceLocator3.get(164142);
                // Both flags must be on; if either is off, the answer is false regardless of
                // eligible.
                return CoroutineErrors.getBoolean(MobileConfigProvider.getConfig(), 72344158550899289L) &&
                        CoroutineErrors.getBoolean(MobileConfigProvider.getConfig(), 72344227271293823L)
                        ? eligible : false;
            }
        }
        return false;
    }
}
