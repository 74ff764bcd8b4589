/*
 * Holds one cache entry's key, timing, size, retry and download details as public mutable fields,
 * with value-based equals and hashCode. hashCode folds the fields into a running hash in
 * declaration order, and turns each of the two coded Integer fields into a name before mixing it
 * in. equals walks the same fields in the same order and returns false at the first mismatch.
 * Every field feeds both methods, so an entry must not be changed while it sits in a hashed
 * collection, or it will be filed under a stale hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CacheEntryRecord3 extends DataClassSuper {
    public String cacheKey;
    /**
     * Coded reason; hashCode unboxes it in a switch, so it must be non-null whenever the record is
     * hashed.
     */
    public Integer evictionReason;
    public long createdTimeMs;
    public long lastAccessTimeMs;
    public long sizeBytes;
    public int retryCount;
    /**
     * Coded state, also unboxed by hashCode's switch, so it must be non-null whenever the record
     * is hashed.
     */
    public Integer downloadState;
    public boolean isPinned;

    @Override
    public int hashCode() {
        int hash = 0;
        // 1. Hash the cacheKey property
        hash = CoroutineUtils.nullSafeHash(cacheKey);
        // 2. Map the evictionReason value to its name and hash both
        String evictionString;
        // Codes 1 to 10 each get their own name, and codes 3 and 4 take theirs from a string table
        // rather than a literal. Any other value, for example 0 or 11, falls to the default name.
        switch (evictionReason) {
            case 1: evictionString = "TTL_EVICTION"; break;
            case 2: evictionString = "API_EVICTION"; break;
            case 3: evictionString = StringTable4.getStringByIndex(389); break;
            case 4: evictionString = StringTable4.getStringByIndex(330); break;
            case 5: evictionString = "CONTENT_INVALIDATED"; break;
            case 6: evictionString = "FEED_CACHE_PURGE"; break;
            case 7: evictionString = "STALE_CLEANUP"; break;
            case 8: evictionString = "SEEN"; break;
            case 9: evictionString = "DOWNLOAD_FAILED"; break;
            case 10: evictionString = "OTHER"; break;
            default: evictionString = "LRU_EVICTION"; break;
        }
        // Both the name and the raw code go into the hash, so unmapped codes such as 0 and 11,
        // which share the default name, still contribute different values.
        hash = BundleReader.hashStringIntSeed(evictionString, evictionReason, hash);
        // 3. Hash the createdTimeMs property
        hash = StringFormatter3.combineLongHash(createdTimeMs, hash);
        // 4. Hash the lastAccessTimeMs property
        hash = StringFormatter3.combineLongHash(lastAccessTimeMs, hash);
        // 5. Hash the sizeBytes property
        hash = StringFormatter3.combineLongHash(sizeBytes, hash);
        // 6. Hash the retryCount property
        hash = (hash + retryCount) * 31;
        // 7. Map the downloadState value to its name and hash both
        String stateString;
        // Before this switch, retryCount was added inline: a running hash of 10 with retryCount 2
        // gives (10 + 2) * 31 = 372. Here codes 1 to 8 map to names, code 7 through a string table
        // lookup, and anything else, such as 0, takes the default branch.
        switch (downloadState) {
            case 1: stateString = "QUEUED"; break;
            case 2: stateString = "PREPARING"; break;
            case 3: stateString = "DOWNLOADING"; break;
            case 4: stateString = "PAUSED"; break;
            case 5: stateString = "COMPLETED"; break;
            case 6: stateString = "FAILED"; break;
            case 7: stateString = StringTable12.lookupString(364); break;
            case 8: stateString = "CANCELLED"; break;
            default: stateString = "UNKNOWN"; break;
        }
        // As with the eviction code, the raw state value is mixed in next to its name, so two
        // codes that share the default name still hash apart.
        hash = BundleReader.hashStringIntSeed(stateString, downloadState, hash);
        // 8. Hash the isPinned property
        hash = BooleanHashHelper.combineBooleanHash(isPinned, hash);
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        // 1. Perform primary equality checks
        if (this == other) {
            return true;
        }
        // 2. Check if the other object is of the same class type
        if (!(other instanceof CacheEntryRecord3)) {
            return false;
        }
        // 3. Check equality of the cacheKey properties
        CacheEntryRecord3 otherCast = (CacheEntryRecord3) other;
        // Checks run in the same field order as hashCode and stop at the first difference, so two
        // entries with different keys are rejected before any other field is read.
        if (!Preconditions2.areEqual(this.cacheKey, otherCast.cacheKey)) {
            return false;
        }
        // 4. Check equality of the evictionReason properties
        if (this.evictionReason !=  otherCast.evictionReason) {
            return false;
        }
        // 5. Check equality of the createdTimeMs properties
        if (this.createdTimeMs !=  otherCast.createdTimeMs) {
            return false;
        }
        // 6. Check equality of the lastAccessTimeMs properties
        if (this.lastAccessTimeMs !=  otherCast.lastAccessTimeMs) {
            return false;
        }
        // 7. Check equality of the sizeBytes properties
        if (this.sizeBytes !=  otherCast.sizeBytes) {
            return false;
        }
        // 8. Check equality of the retryCount properties
        if (this.retryCount !=  otherCast.retryCount) {
            return false;
        }
        // 9. Check equality of the downloadState properties
        if (this.downloadState !=  otherCast.downloadState) {
            return false;
        }
        // 10. Check equality of the isPinned properties
        if (this.isPinned !=  otherCast.isPinned) {
            return false;
        }
        // 11. Final shared equality check
        boolean isCompatible = Preconditions2.isEqualityCheckPassed();
        return isCompatible;
    }

    public CacheEntryRecord3() {
        super(0);
    }
}
