/*
 * Immutable delta key for a thread id and a timestamp, always marked visible.
 * BumpFallbackDeltaApplicator builds one from a delta's timestamp and sequence id. Equality needs
 * the same class and compares the id, the timestamp and the visibility flag.
 */
package app.messaging;

public final class BumpDeltaKey extends DeltaKeyBase {
    public final String threadId;
    public final long timestampMs;
    public final boolean isVisible;

    public BumpDeltaKey(long timestampMs, String threadId) {
        Preconditions2.checkNotNullAt(threadId, 0);
        this.threadId = threadId;
        this.timestampMs = timestampMs;
        // Always true, since no constructor sets it to anything else, unlike in
        // MutableBumpDeltaKey.
        this.isVisible = true;
    }

    @Override
    public final long getTimestampMs() {
        return this.timestampMs;
    }

    @Override
    public final String getThreadId() {
        return this.threadId;
    }

    @Override
    public final boolean isVisible() {
        return this.isVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BumpDeltaKey)) {
                return false;
            }
            BumpDeltaKey bumpDeltaKey = (BumpDeltaKey)other;
            // Any one mismatch in id, timestamp or flag returns false.
            if (!Preconditions2.areEqual((Object)this.threadId, (Object)bumpDeltaKey.threadId) || this.timestampMs != bumpDeltaKey.timestampMs || this.isVisible != bumpDeltaKey.isVisible) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the id hash, the timestamp and the flag through the same helpers as
        // MutableBumpDeltaKey, so equal field values give equal hashes in both classes.
        int n = CoroutineUtils.stringHash((String)this.threadId);
        n = EventMatcher.combineLongHash((long)this.timestampMs, (int)n);
        return BooleanHashHelper.combineBoolHash(this.isVisible, (int)n);
    }
}
