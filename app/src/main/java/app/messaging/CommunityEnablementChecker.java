/*
 * Reports whether a heterogeneous map holds community enablement metadata with its enabled flag
 * set. An absent metadata entry counts as disabled rather than failing.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.enablement.threadsummary.model.CommunityEnablementMetadata;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public abstract class CommunityEnablementChecker {
    public static final boolean isCommunityEnabled(HeterogeneousMap heterogeneousMap) {
        CommunityEnablementMetadata communityEnablementMetadata = (CommunityEnablementMetadata) heterogeneousMap.get(CommunityEnablementMetadata.KEY);
        return (communityEnablementMetadata != null) && communityEnablementMetadata.isEnabled;
    }
}
