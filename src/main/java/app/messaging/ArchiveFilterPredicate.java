/*
 * A predicate with two modes chosen by kind. Kind 0 keeps media resources whose type is the very
 * object held in target. Other kinds treat target as the archive store and test map entries from
 * id to session. Such an entry is kept only when none of its three cache entries is recent and its
 * id is not archived.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.repository.archive.ArchiveDetailStore;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class ArchiveFilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public ArchiveFilterPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Predicate
    public boolean test(Object obj) {
        if (this.kind != 0) {
            Map.Entry entry = (Map.Entry) obj;
            Preconditions2.checkNotNullArg(entry, 0);
            Object key = entry.getKey();
            Preconditions2.checkNotNullValue(key);
            String str = (String) key;
            Object value = entry.getValue();
            Preconditions2.checkNotNullValue(value);
            QuicksnapSession quicksnapSession = (QuicksnapSession) value;
            ArchiveDetailStore archiveDetailStore = (ArchiveDetailStore) this.target;
            long maxAge = ProviderValues.getLong(archiveDetailStore.maxAgeProvider);
            if (maxAge < 0) {
                // A negative maximum age counts as zero. A stored result then counts as recent
                // only when its fetchedAt is at or after the current clock reading.
                maxAge = 0;
            }
            // Entries are checked in the order second, first, third, and the method returns at the
            // first recent one.
            List<CacheEntryInfo> asList = Arrays.asList(quicksnapSession.secondEntry, quicksnapSession.firstEntry, quicksnapSession.thirdEntry);
            boolean isCollection = asList instanceof Collection;
            if (!isCollection || !asList.isEmpty()) {
                // Reject sessions with an entry fetched within the max age or requested in the last 5 seconds.
                for (CacheEntryInfo cacheEntryInfo : asList) {
                    boolean recentlyFetched = false;
                    if (cacheEntryInfo.result != null) {
                        // The bound includes its edge. With a max age of 60000 and the clock at
                        // 100000, a result fetched at 40000 is exactly 60000 old and still rejects
                        // the session.
                        if (ProviderValues.getLong(archiveDetailStore.clockProvider) - cacheEntryInfo.fetchedAt <= maxAge) {
                            recentlyFetched = true;
                        }
                    }
                    Number requestedAt = cacheEntryInfo.requestedAt;
                    boolean recentlyRequested = false;
                    if (requestedAt != null) {
                        long requestTime = requestedAt.longValue();
                        // This bound is strict, unlike the fetch check: a request exactly 5000 old
                        // no longer rejects the session.
                        if (ProviderValues.getLong(archiveDetailStore.clockProvider) - requestTime < 5000) {
                            recentlyRequested = true;
                        }
                    }
                    if (recentlyFetched || recentlyRequested) {
                        return false;
                    }
                }
            }
            // The archive lookup runs only after all three cache entries have passed both recency
            // checks.
            if (ArchiveDetailStore.isArchived(archiveDetailStore, str)) {
                return false;
            }
        } else {
            MediaResource mediaResource = (MediaResource) obj;
            Preconditions2.checkNotNull(mediaResource);
            // This is a reference comparison, so an equal but distinct type object is rejected.
            if (mediaResource.type != this.target) {
                return false;
            }
        }
        return true;
    }
}
