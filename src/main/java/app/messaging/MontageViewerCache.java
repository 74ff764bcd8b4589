/*
 * Caches per-key sets of viewer ids in two synchronized maps: voters gathered from poll feedback
 * overlays, and users who left reactions. Each call builds a fresh set and replaces any earlier
 * entry for the same key string. A null input leaves the map unchanged.
 */
package app.messaging;

import com.facebook.messaging.montage.model.cards.MontageFeedbackOverlay;
import com.facebook.messaging.montage.model.cards.MontageFeedbackPollOption;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class MontageViewerCache {
    /**
     * The synchronized wrappers make single put and get calls atomic; iterating over either map
     * still needs to hold the map's lock.
     */
    public final Map pollVotersByKey = Collections.synchronizedMap(new SmallArrayMap<>(0));
    public final Map viewerIdsByKey = Collections.synchronizedMap(new SmallArrayMap<>(0));

    /**
     * Merges voters from every option of every poll. Null overlays, overlays without a poll and
     * options with null or empty voter lists are skipped, so an input with no votes still stores
     * an empty set.
     */
    public final void cachePollVoters(ImmutableList immutableList, String str) {
        if (immutableList != null) {
            TagSet voters = ViewHelpers3.createEmptyHolder();
            Iterator it = immutableList.iterator();
            while (it.hasNext()) {
                MontageFeedbackOverlay montageFeedbackOverlay = (MontageFeedbackOverlay) it.next();
                if (!(montageFeedbackOverlay == null || montageFeedbackOverlay.poll == null)) {
                    Iterator it2 = ProviderFactory.iteratorOf(montageFeedbackOverlay.poll.options);
                    while (it2.hasNext()) {
                        MontageFeedbackPollOption montageFeedbackPollOption = (MontageFeedbackPollOption) it2.next();
                        if (!(montageFeedbackPollOption == null || montageFeedbackPollOption.voters == null || montageFeedbackPollOption.voters.isEmpty())) {
                            voters.addAll(montageFeedbackPollOption.voters);
                        }
                    }
                }
            }
            this.pollVotersByKey.put(str, voters);
        }
    }

    /**
     * Stores the id of each non-null user key that has reactions, so a multimap with reactions but
     * only null keys stores an empty set.
     */
    public final void cacheViewerIds(ReactionMultimap reactionMultimap, String str) {
        if (reactionMultimap != null) {
            TagSet viewerIds = ViewHelpers3.createEmptyHolder();
            Iterator it = reactionMultimap.getKeys().iterator();
            while (it.hasNext()) {
                UserKey userKey = (UserKey) it.next();
                if (userKey != null) {
                    viewerIds.add(userKey.id);
                }
            }
            this.viewerIdsByKey.put(str, viewerIds);
        }
    }

    @NeverInline
    public MontageViewerCache() {
    }
}
