/*
 * Decides whether a thread qualifies for a feature through a chain of early-exit checks on the
 * thread summary, the session, the one-to-one user and the thread's capabilities. Most exits
 * return false. The only non-false results come from two final branches, an advanced-crypto one
 * and a capability-80 one, and each returns the result of the initial argument check.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.JoinableInfo;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class ThreadFeatureGate2 {
    public static final boolean isEligible(FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, User user, Capabilities capabilities) {
        boolean argsPresent = ArgUtils.requireBoth(fbUserSession, threadKey);
        Checks.checkNotNull(capabilities);
        // The checks below run only when the summary is missing or invalid and the animation
        // config is off for the session; in every other case the method returns false.
        if ((threadSummary == null || !ThreadSummaryUtils.isSummaryValid(threadSummary)) && !AdvancedCryptoAnimationConfig.animationEnabled(fbUserSession)) {
            if (threadSummary != null && ThreadSummaryUtils.isSummaryRestricted(threadSummary)) {
                return false;
            }
            if (!MessagingHelpers.isFeatureEnabledForSession(fbUserSession)) {
                // A one-to-one thread with a blocked user is rejected; a null user passes this
                // check.
                if (threadKey.isOneToOne() && user != null && user.isBlocked) {
                    return false;
                }
                // 1 when the group's joinable flag matches the argument check result
                int i = 0;
                if (threadKey.isGroup() && JoinableThreadGate.isEnabled() && threadSummary != null) {
                    GroupThreadData groupThreadData = threadSummary.getGroupThreadData();
                    if (groupThreadData != null) {
                        JoinableInfo joinableInfo = groupThreadData.joinableInfo;
                        if (joinableInfo != null && joinableInfo.isJoinable == argsPresent) {
                            i = 1;
                        }
                    }
                }
                // When the checker accepts the thread key, the thread is rejected unless the
                // joinable match above set i to 1.
                if (ArgChecker.getChecker(fbUserSession).check(threadKey) && i == 0) {
                    return false;
                }
                ColorSchemeProvider2 advancedCryptoProvider = ColorSchemeProvider2.of(114701);
                if (threadSummary != null && threadSummary.threadKey.isAdvancedCrypto()) {
                    advancedCryptoProvider.get();
                    if (AdvancedCryptoFeatureManager.isEnabled()) {
                        return argsPresent;
                    }
                }
                ColorSchemeProvider2 featureProvider = ColorSchemeProvider2.of(147656);
                // Capability 80 plus a resolved feature set without MAGIC_WORDS gives the argument
                // check result. If MAGIC_WORDS is listed, the method falls through to false.
                if (threadSummary != null && capabilities.has(80)
                        && !((ThreadFeatureResolver) featureProvider.get()).getFeatures(threadSummary).contains(ThreadFeature.MAGIC_WORDS)) {
                    return argsPresent;
                }
            }
        }
        return false;
    }
}
