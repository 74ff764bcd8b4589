/*
 * Returns the number of pending join requests for a thread. For a community or announcement thread
 * with the feature flag on, the count comes from the summary's metadata bag, or 0 if that metadata
 * is absent. In every other case it falls back to a count stored in the data provider, again 0
 * when missing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.msys.threadsummary.metadata.requesttojoin.PendingJoinRequestsCountMetadata;

public abstract class PendingJoinRequestsCounter {
    public static final long getPendingJoinRequestsCount(FbUserSession fbUserSession, JoinRequestsParams joinRequestsParams, ThreadSummary threadSummary, DataProvider dataProvider) {
        InternalHelpers.checkArgsNotNull(1, dataProvider, fbUserSession, joinRequestsParams);
        long j = 0;
        if (threadSummary != null) {
            ThreadKey threadKey = threadSummary.threadKey;
            if (threadKey != null && threadKey.isCommunityOrAnnouncement() && CoroutineUtils.isFeatureEnabled(MobileConfigProvider.getMobileConfig(), 36316611367480060L)) {
                PendingJoinRequestsCountMetadata pendingJoinRequestsCountMetadata = (PendingJoinRequestsCountMetadata) threadSummary.getMetadataBag().getMetadata(PendingJoinRequestsCountMetadata.classMeta);
                if (pendingJoinRequestsCountMetadata != null) {
                    j = pendingJoinRequestsCountMetadata.count;
                }
                // This branch returns without consulting the data provider, even when the metadata
                // is missing.
                return j;
            }
        }
        PendingJoinRequestsCount pendingJoinRequestsCount = (PendingJoinRequestsCount) dataProvider.get(PendingJoinRequestsCount.class);
        return pendingJoinRequestsCount == null ? 0L : pendingJoinRequestsCount.count;
    }
}
