/*
 * Delta key for a thread id, a timestamp and a visibility flag, all set directly through public
 * fields. It uses the same equality and hash rules as BumpDeltaKey.
 */
package app.messaging;

public final class MutableBumpDeltaKey extends DeltaKeyBase {
    /**
     * Defaults to false, so a key whose fields were never set reports hidden, with a null thread
     * id and timestamp 0.
     */
    public boolean isVisible;
    public String threadId;
    public long timestampMs;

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
            if (!(other instanceof MutableBumpDeltaKey)) {
                return false;
            }
            MutableBumpDeltaKey mutableBumpDeltaKey = (MutableBumpDeltaKey)other;
            // Because the fields can change, a key changed after it was put into a hash set or map
            // no longer matches its stored hash there.
            if (!(Preconditions2.areEqual((Object)this.threadId, (Object)mutableBumpDeltaKey.threadId) && this.timestampMs == mutableBumpDeltaKey.timestampMs && this.isVisible == mutableBumpDeltaKey.isVisible)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same helper chain as BumpDeltaKey, so equal field values hash alike in both
        // classes.
        int n = CoroutineUtils.stringHash((String)this.threadId);
        n = EventMatcher.combineLongHash((long)this.timestampMs, (int)n);
        return BooleanHashHelper.combineBoolHash(this.isVisible, (int)n);
    }
}
