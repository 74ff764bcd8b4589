/*
 * Decides whether a thread gets capability 23 from its key type and, for one-to-one threads only,
 * from the thread status and the other user's state.
 */
package com.facebook.messaging.capability.thread.plugins.core.threaddetails;

import app.messaging.CapabilityLogger;
import app.messaging.Preconditions2;
import app.messaging.ThreadStatusEnum;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class ThreadDetailsCapabilityComputation {
    public static final void computeCapabilities(ThreadSummary threadSummary, User user, CapabilityLogger capabilityLogger) {
        Preconditions2.checkNotNull(threadSummary);
        Preconditions2.checkNotNullArgument(capabilityLogger);
        ThreadKey threadKey = threadSummary.threadKey;
        // Because && binds tighter than ||, the status and user checks apply only to one-to-one
        // keys; group, marketplace, community or announcement, and social or broadcast channel
        // keys pass with no further check.
        if (ThreadKey.isGroupKey(threadKey) || ThreadKey.isMarketplaceKey(threadKey) || ThreadKey.isCommunityOrAnnouncementKey(threadKey) || ThreadKey.isSocialOrBroadcastChannelKey(threadKey) || ThreadKey.isOneToOneKey(threadKey)
                && threadSummary.getStatus() != ThreadStatusEnum.RECIPIENTS_NOT_LOADABLE && user != null && !user.isHidden && !user.isDeactivated) {
            capabilityLogger.addCapability(23);
        }
    }
}
