/*
 * Forwards a PROACTIVE_WARNING_NEGATIVE CTA click to the WarningChecker service with the
 * composer's context, the session, the fragment and the thread key. Other action types do nothing.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import dalvik.annotation.optimization.NeverInline;

public abstract class ProactiveWarningHandler {
    /**
     * NeverInline is an ART optimization annotation that keeps this method from being inlined.
     */
    @NeverInline
    public static final void handleNegative(Fragment fragment, FbUserSession fbUserSession, ThreadKey threadKey, ComposerContext2 composerContext2, CtaClickEvent ctaClickEvent) {
        IteratorUtil.requireAsymmetric(composerContext2, threadKey, fragment);
        // The session is checked separately from the three arguments validated above.
        Preconditions2.checkNotNullArgument(fbUserSession);
        if (ctaClickEvent.action.getActionType() == CapabilityInfo.PROACTIVE_WARNING_NEGATIVE) {
            WarningChecker warningChecker = (WarningChecker) ServiceLocator2.getService(65560);
            // The fragment must implement BaseFragment4, or the cast throws.
            warningChecker.onNegative(composerContext2.context, fbUserSession, (BaseFragment4) fragment, threadKey);
        }
    }
}
