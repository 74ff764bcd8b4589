/*
 * Adds the viewer's own montage bucket to the front of an active-now result when it is missing
 * there. The result comes back unchanged when it is frozen, when the viewer has no bucket or an
 * empty one, when a viewer bucket is already among the online contacts, or when the mobile config
 * flag is off.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

public final class MontageBucketRanker {

    public FbUserSession userSession;
    public UserKey userKey;
    public MontageBucketStore bucketStore;

    public final MontageBucketsResult withMontagePreview(MontageBucketsResult result) {
        if (result.frozen) {
            return result;
        }

        MontageBucketPreview viewerBucket = bucketStore.getBucketPreview(userKey);
        if (viewerBucket == null || !viewerBucket.hasItems()) {
            return result;
        }

        ActiveNowSnapshot snapshot = result.snapshot;
        ImmutableList onlineContacts = snapshot.onlineContacts;
        Preconditions2.checkNotNullValue(onlineContacts);

        // Leave the result untouched when the viewer's bucket is already listed.
        Iterator iterator = onlineContacts.iterator();
        while (iterator.hasNext()) {
            if (RectFactory.nextPreview(iterator).isViewerBucket) {
                return result;
            }
        }

        if (!CoroutineUtils.getBoolean(MobileConfigProvider.getMobileConfig(), 72344819977306363L)) {
            return result;
        }

        String sourceKey = snapshot.sourceKey;

        ImmutableList.Builder onlineBuilder = ImmutableList.builder();
        onlineBuilder.add(viewerBucket);
        ImmutableList newContacts = RectFactory.addAllAndBuild(onlineBuilder, onlineContacts);

        // A blank ranking item with no user keys and zero scores is prepended, so both lists grow
        // by one at the front and each ranking keeps the same index as its contact. For example,
        // contacts [A, B] with rankings [rA, rB] become [V, A, B] and [blank, rA, rB].
        ImmutableList.Builder rankingsBuilder = ImmutableList.builder();
        ImmutableList emptyUserKeys = ImmutableList.of();
        rankingsBuilder.add(new RankingLoggingItem(emptyUserKeys, null, null, null, null, 0.0f, 0.0f));
        ImmutableList existingRankings = snapshot.rankings;

        ImmutableList newRankings = RectFactory.addAllAndBuild(rankingsBuilder, existingRankings);

        ActiveNowSnapshot newSnapshot = new ActiveNowSnapshot(newContacts, newRankings, sourceKey);
        ImmutableSet offlineKeys = result.offlineKeys;
        return new MontageBucketsResult(newSnapshot, offlineKeys);
    }
}
