/*
 * Decides whether to show the video call button. The thread must be non-group or the experiment
 * check off, and the session feature check must be off. RTC eligibility must then hold with the
 * composer flag passed in, the feature gate must be off and the key status must not be pending.
 * The result is the composer flag.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class VideoCallEligibility {
    public static final boolean shouldShowCallButton(Context context, FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, User user, Capabilities capabilities) {
        boolean isEnabledFor = ComposerInputHeightHelper.isEnabledFor(context, threadKey, capabilities);
        Preconditions2.checkParameterIsNotNull(fbUserSession);
        if ((!threadKey.isGroup() || !ExperimentCheck.isExperimentEnabled()) && !MessagingHelpers.isFeatureEnabledForSession(fbUserSession)) {
            ItemHolder featureHolder = MessagingUtils.createItemHolder(fbUserSession, 82079);
            ItemHolder keyStatusHolder = ThreadSettingsHelpers.createKeyStatusHolder(fbUserSession);
            // The call-options check requires this gate to be on, while here it must be off. The
            // two buttons are therefore shown under opposite gate states.
            if (RtcCallEligibility.INSTANCE.isEligible(context, fbUserSession, threadKey, threadSummary, user, capabilities, isEnabledFor) && !((FeatureGate) featureHolder.get()).isEnabled() && !((KeyStatusChecker) keyStatusHolder.get()).isKeyStatusPending(threadKey)) {
                return isEnabledFor;
            }
        }
        return false;
    }
}
