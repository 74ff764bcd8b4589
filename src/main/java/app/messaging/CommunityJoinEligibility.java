/*
 * Decides whether a thread qualifies for community join. The first check rules out public chats,
 * capabilities without 108, and non-community threads that the provider check and feature D
 * already cover. Community or announcement threads then depend on their linked thread; any other
 * thread depends on one mobile-config boolean.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public abstract class CommunityJoinEligibility {
    public static final boolean isEligibleForCommunityJoin(FbUserSession fbUserSession, ThreadSummary threadSummary, Capabilities capabilities) {
        Preconditions2.requireNonNull(capabilities);
        Preconditions2.requireNonNullSession(fbUserSession);
        MobileConfigContext configContext = MobileConfigProvider.getConfigContext();
        LazyProvider lazyProvider = ArgChecker.getColorSchemeProvider();
        if ((!ThreadKey.isCommunityOrAnnouncementKey(threadSummary != null ? threadSummary.threadKey : null) && MessagingHelpers.canShowForThread(lazyProvider, threadSummary) && MessengerUtils.isFeatureEnabledD()) || !capabilities.has(108) || ThreadSummaryUtils.isPublicChat(threadSummary)) {
            return false;
        }
        if (ThreadKey.isCommunityOrAnnouncementKey(threadSummary != null ? threadSummary.threadKey : null)) {
            // A non-null linkedThreadKey here implies that threadSummary is non-null, which the
            // next line's dereference relies on.
            if ((threadSummary != null ? threadSummary.linkedThreadKey : null) != null) {
                long canonicalId = threadSummary.linkedThreadKey.getCanonicalId();
                if (ArgChecker.getEligibilityChecker(fbUserSession).isEnabled(21, canonicalId)) {
                    HeterogeneousMap heterogeneousMap = threadSummary.getMetadata();
                    Preconditions2.requireNonNullResult(heterogeneousMap);
                    // Qualifies only when the eligibility checker enables 21 for the linked
                    // canonical id and the metadata does not mark the community enabled; every
                    // other community path returns false.
                    if (!CommunityEnablementChecker.isCommunityEnabled(heterogeneousMap)) {
                        return true;
                    }
                }
            }
            return false;
        }
        // The config context is read before any branch, but only this path uses it; a null summary
        // gives false.
        return (threadSummary == null || !CoroutineUtils.getBoolean(configContext, 36314180415921971L)) ? false : true;
    }
}
