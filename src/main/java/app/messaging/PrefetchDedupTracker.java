/*
 * Tells callers whether a prefetch request was already seen recently, so repeats can be skipped.
 * Requests are sorted into dedup groups by tag ordinal, and each group keeps a bounded set of int
 * keys built from the urgency level and a hash of the request string. Every read and write of
 * those sets happens while holding the lock on hashesByGroup.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class PrefetchDedupTracker {
    public final ConcurrentHashMap cache;

    public final java.util.Set seenKeys;
    /**
     * Maps each dedup group to its set of boxed combined hashes; a group's set is created the
     * first time that group is seen.
     */
    public final HashMap hashesByGroup = CollectionFactory.newHashMap();

    public PrefetchDedupTracker() {
        this(CollectionFactory.newHashSet());
    }

    public PrefetchDedupTracker(java.util.Set seenKeys) {
        Preconditions2.checkNotNull(seenKeys);
        this.seenKeys = seenKeys;
        this.cache = CoroutineUtils.newConcurrentMap();
    }

    public final boolean isRecentDuplicate(UrgencyLevel urgencyLevel, PrefetchTag prefetchTag, String str,
            boolean allowDuplicates) {
        Preconditions2.checkNotNullAt(urgencyLevel, 1);
        // Requests that permit repeats skip tracking entirely, so they are never recorded and
        // cannot mark later requests as duplicates.
        if (allowDuplicates) {
            return false;
        }
        boolean z2 = false;
        synchronized (this.hashesByGroup) {
            DedupGroup group;
            switch (prefetchTag.ordinal()) {
                case 20:
                    group = DedupGroup.VDD;
                    break;
                case 78:
                case 82:
                case 83:
                case 84:
                    group = DedupGroup.THREAD_VIEW_MSGR;
                    break;
                default:
                    group = DedupGroup.NONE;
                    break;
            }
            // Ungrouped tags and null strings are never tracked and always report false.
            if (group != DedupGroup.NONE && str != null) {
                // The key mixes in urgency, so the same string at two urgency levels gives two
                // separate entries; matching is by this int, not by the string itself.
                int hash = CoroutineUtils.combineKey(urgencyLevel, CoroutineUtils.hashString(str));
                if (!this.hashesByGroup.containsKey(group)) {
                    this.hashesByGroup.put(group, CollectionFactory.newHashSet());
                }
                AbstractCollection hashes = (HashSet) this.hashesByGroup.get(group);
                if (hashes != null) {
                    Integer boxedHash = hash;
                    if (hashes.contains(boxedHash)) {
                        z2 = true;
                    } else {
                        // Bounds memory: the 1001st distinct key clears all 1000 stored ones and
                        // leaves only itself, so older keys stop counting as duplicates.
                        if (hashes.size() >= 1000) {
                            hashes.clear();
                        }
                        hashes.add(boxedHash);
                    }
                }
            }
            if (z2) {
                return true;
            }
            return false;
        }
    }
}
