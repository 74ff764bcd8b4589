/*
 * Decides whether reactions are allowed in a thread. The summary must exist, must not list
 * reactions as disabled and must not be restricted. Group-like keys then need a status check for
 * the current user, while other keys must be one-to-one. Last, the thread must not be hidden and
 * must fail the contact-set check. The session and providers are public fields that are never
 * assigned here, so they must be set before calling.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ReactionEligibilityChecker {
    public FbUserSession session;
    public ServiceLocator7 contactsProvider;
    public ServiceLocator7 featureProvider;
    public ServiceLocator7 reactionConfig;
    public ServiceLocator7 threadSummaryProvider;

    public final boolean isEligibleForReactions(ThreadSummary threadSummary) {
        FbUserSession sessionOrThrow = this.session;
        if (threadSummary != null
                && !((ThreadCapabilityProvider) ServiceLocator7.getValue(this.reactionConfig)).getDisabledCapabilities(threadSummary).contains(MagicWords.REACTIONS)
                && !ThreadSummaryUtils.isRestricted(threadSummary)) {
            ThreadKey threadKey = threadSummary.threadKey;
            boolean eligible;
            // Group, marketplace, community or announcement, and social or broadcast channel keys
            // are judged by thread status for the session's user id. Every other key passes only
            // if it is one-to-one.
            if (ThreadKey.isGroupKey(threadKey) || ThreadKey.isMarketplaceKey(threadKey) || ThreadKey.isCommunityOrAnnouncementKey(threadKey) || ThreadKey.isSocialOrBroadcastChannelKey(threadKey)) {
                eligible = ThreadStatusUtils.isEligible(threadSummary, ((FbUserSessionImpl) sessionOrThrow).userId);
            } else {
                eligible = ThreadKey.isOneToOneKey(threadKey);
            }
            // Note the negation: a true result from canHandleSummary makes the thread ineligible.
            if (eligible && !ThreadSummaryUtils.isHidden(threadSummary)
                    && !ThreadSettingsHelpers.canHandleSummary(sessionOrThrow, threadSummary, (ContactSet) ServiceLocator7.getValue(this.contactsProvider))) {
                return true;
            }
        }
        return false;
    }
}
