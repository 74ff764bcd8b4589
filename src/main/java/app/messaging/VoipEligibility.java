/*
 * Decides whether to show the alternate call option. The conditions match the video button, except
 * that false rather than the composer flag goes to the RTC eligibility check.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class VoipEligibility {
    public static final boolean shouldShowCallOptionsAlt(Context context, FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, User user, Capabilities capabilities) {
        // Whatever the checks below conclude, this flag is the value returned. A false here hides
        // the option even when every other condition passes.
        boolean isEnabledFor = ComposerInputHeightHelper.isEnabledFor(context, threadKey, capabilities);
        Preconditions2.checkParameterIsNotNull(fbUserSession);
        if ((!threadKey.isGroup() || !ExperimentCheck.isExperimentEnabled()) && !MessagingHelpers.isFeatureEnabledForSession(fbUserSession)) {
            ItemHolder featureHolder = MessagingUtils.createItemHolder(fbUserSession, 82079);
            ItemHolder keyStatusHolder = ThreadSettingsHelpers.createKeyStatusHolder(fbUserSession);
            // As with the video button, the feature gate must be off, the opposite of the
            // call-options check.
            if (RtcCallEligibility.INSTANCE.isEligible(context, fbUserSession, threadKey, threadSummary, user, capabilities, false) && !((FeatureGate) featureHolder.get()).isEnabled() && !((KeyStatusChecker) keyStatusHolder.get()).isKeyStatusPending(threadKey)) {
                return isEnabledFor;
            }
        }
        return false;
    }
}
