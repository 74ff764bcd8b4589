/*
 * Immutable delta key for a thread id and a timestamp, with visibility fixed to false and no field
 * for the flag.
 */
package app.messaging;

public final class BumpDeltaKeyHidden extends DeltaKeyBase {
    public final String threadId;
    public final long timestampMs;

    public BumpDeltaKeyHidden(long timestampMs, String threadId) {
        // The id is required because hashCode and equals use it directly.
        Preconditions2.checkNotNullAt(threadId, 0);
        this.threadId = threadId;
        this.timestampMs = timestampMs;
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
        // Always false; with no field to compare, equality checks only the id and the timestamp.
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BumpDeltaKeyHidden)) {
                return false;
            }
            BumpDeltaKeyHidden bumpDeltaKeyHidden = (BumpDeltaKeyHidden)other;
            if (!Preconditions2.areEqual((Object)this.threadId, (Object)bumpDeltaKeyHidden.threadId) || this.timestampMs != bumpDeltaKeyHidden.timestampMs) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = CoroutineUtils.stringHash((String)this.threadId);
        n = EventMatcher.combineLongHash((long)this.timestampMs, (int)n);
        // Adds falseHash to the chained id and timestamp hash instead of combining a stored flag.
        return n + BooleanHashHelper.falseHash();
    }
}
