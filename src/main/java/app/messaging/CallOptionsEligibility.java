/*
 * Decides whether to show call options for a thread. The thread must be non-group, or the
 * experiment check must be off. RTC eligibility must then hold with a false flag, the feature gate
 * must be on and the key status must not be pending. When all of these pass, the result is the
 * composer helper's answer.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class CallOptionsEligibility {
    public static final boolean shouldShowCallOptions(Context context, FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, User user, Capabilities capabilities) {
        // This value is computed before the session check, so it is evaluated even on paths that
        // return false.
        boolean isEnabledFor = ComposerInputHeightHelper.isEnabledFor(context, threadKey, capabilities);
        Preconditions2.checkParameterIsNotNull(fbUserSession);
        if (!threadKey.isGroup() || !ExperimentCheck.isExperimentEnabled()) {
            ItemHolder featureHolder = MessagingUtils.createItemHolder(fbUserSession, 82079);
            ItemHolder keyStatusHolder = ThreadSettingsHelpers.createKeyStatusHolder(fbUserSession);
            if (RtcCallEligibility.INSTANCE.isEligible(context, fbUserSession, threadKey, threadSummary, user, capabilities, false) && ((FeatureGate) featureHolder.get()).isEnabled() && !((KeyStatusChecker) keyStatusHolder.get()).isKeyStatusPending(threadKey)) {
                return isEnabledFor;
            }
        }
        return false;
    }
}
