package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

import java.util.List;

/**
 * Repository for fetching and updating audience selections.
 */
public interface AudienceRepository2 {

    /**
     * Fetches audiences for the given ids.
     */
    Object fetchAudiences(
            List audienceIds,
            SuspendContinuation continuation);

    /**
     * Updates the current audience selection.
     */
    Object updateAudience(
            AudienceKey mode,
            MsgrQuicksnapAudienceOption option,
            List currentAudienceIds,
            SuspendContinuation continuation,
            ResultHandler onComplete);

    /** Exposes a flow to observe repository state. */
    FlowCollector4 getFlow();

    /** Searches audiences by query. */
    SearchFlow searchAudiences(String query);
}
