/*
 * Decides whether to offer group invites for a thread. Non-group threads are ruled out when
 * feature D is on. While the located connection state is one of the listed values, only capability
 * 66 decides. Otherwise a group needs 66 and feature B. Any other thread needs a private,
 * not-open, showable summary that isSummaryEligible rejects.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class GroupInviteEligibility {
    public static final boolean isEligibleForGroupInvite(FbUserSession fbUserSession, ThreadSummary threadSummary, Capabilities capabilities) {
        boolean zIsGroup;
        Preconditions2.requireNonNull(capabilities);
        Preconditions2.requireNonNullSession(fbUserSession);
        ServiceLocator7 serviceLocator7 = ThreadSettingsHelpers.provideServiceD();
        boolean zContains = CollectionFactory.isOneOf(((ConnectionState3) ServiceLocator6.getService(131188)).getState(), LazyMode.TODAY);
        // A null summary or a null key counts as not a group.
        if (threadSummary != null) {
            ThreadKey threadKey = threadSummary.threadKey;
            zIsGroup = threadKey != null ? threadKey.isGroup() : false;
        } else {
            zIsGroup = false;
        }
        if (!zIsGroup && MessengerUtils.isFeatureEnabledD()) {
            return false;
        }
        if (zContains) {
            return capabilities.has(66);
        }
        if (zIsGroup) {
            ServiceLocator7 provider = SingletonScopeFactory.locate(115151);
            if (capabilities.has(66)) {
                // The provider is resolved and the session checked before feature B is read; a
                // group without 66 falls through to false.
                ServiceLocator7.resolve(provider);
                Preconditions2.requireNonNullContext(fbUserSession);
                if (MessengerUtils.isFeatureEnabledB()) {
                    return true;
                }
            }
        } else if (threadSummary != null && !ThreadSummaryUtils.isPublicChat(threadSummary) && !threadSummary.getJoinState().isOpen()
                && MessagingHelpers.canShowForThreadHolder(serviceLocator7, threadSummary) && !MessagingHelpers.isSummaryEligible(threadSummary)) {
            return true;
        }
        return false;
    }
}
