/*
 * Finds the montage bucket preview that belongs to a given user within a fetched bucket result.
 * The two lazy cache fields are set at construction and are not used by the static lookup.
 */
package app.messaging;

import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.user.model.User;

import java.util.AbstractCollection;

public final class MontageBucketLookup {
    public final ServiceLocator7 primaryBucketsCache = MessagingUtils.primaryBucketsLazy();
    public final ServiceLocator7 secondaryBucketsCache = MessagingUtils.secondaryBucketsLazy();

    /**
     * Returns null when the result is null or no preview's userId matches. Once there is an item
     * to compare, user and its userId must be non-null, since userId.equals is called on each
     * candidate. With duplicates, the first match in iteration order wins.
     */
    public static final MontageBucketPreview findBucketPreview(MontageBucketsResult montageBucketsResult, User user) {
        MontageBucketPreview montageBucketPreview = null;
        if (montageBucketsResult != null) {
            AbstractCollection abstractCollection = montageBucketsResult.results.items;
            Preconditions2.checkNotNull(abstractCollection);
            // First preview whose owner matches the given user
            for (Object item : abstractCollection) {
                MontageBucketPreview candidate = (MontageBucketPreview) item;
                if (user.id.equals(candidate.userId)) {
                    montageBucketPreview = candidate;
                    break;
                }
            }
        }
        return montageBucketPreview;
    }
}
