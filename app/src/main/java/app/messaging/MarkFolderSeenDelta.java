/*
 * Marks a folder as seen up to a timestamp, carrying the thread key, the last-seen time in
 * milliseconds, an offline threading id and the sequence id. The offline threading id is also the
 * NamedSource display name. All four fields feed equals, hashCode and toString. The label methods
 * return the sequence id and thread key and always a null title.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class MarkFolderSeenDelta extends DataClassSuper implements ThreadViewLabelSource, NamedSource3 {
    public long sequenceId;
    public String threadKey;
    /**
     * A raw millisecond count, 0 until assigned, compared with != in equals.
     */
    public long lastSeenTimestampMs;
    public String offlineThreadingId;

    public MarkFolderSeenDelta() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkFolderSeenDelta)) {
            return false;
        }
        MarkFolderSeenDelta markFolderSeenDelta = (MarkFolderSeenDelta) other;
        // The two longs are compared directly, and the two strings go through
        // EqualityChecks.areEqual.
        if (this.sequenceId != markFolderSeenDelta.sequenceId || !EqualityChecks.areEqual(this.threadKey, markFolderSeenDelta.threadKey) || this.lastSeenTimestampMs != markFolderSeenDelta.lastSeenTimestampMs || !EqualityChecks.areEqual(this.offlineThreadingId, markFolderSeenDelta.offlineThreadingId)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int longHash = StringFormatter3.longHash(this.sequenceId);
        int combineStringHash = StringFormatter3.combineStringHash(this.threadKey, longHash);
        // lastSeenTimestampMs is folded onto the sequence and key hash, then the offline id's hash
        // is added. For example, 50 and 6 give 56.
        return StringFormatter3.combineLongHash(this.lastSeenTimestampMs, combineStringHash) + BooleanHelper.hashCodeOrZero(this.offlineThreadingId);
    }

    @Override
    public final long getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public final String getSubtitle() {
        return this.threadKey;
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String getDisplayName() {
        // Returns the offline threading id, which can be null.
        return this.offlineThreadingId;
    }

    @Override
    public final Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public final String toString() {
        // lastSeenTimestampMs is appended first, and the offline id is added as the final pair.
        return BooleanHelper.appendPair(", offlineThreadingId=", this.offlineThreadingId, EventParams.buildDeltaHeader("FbnMarkFolderSeenDelta(sequenceId=", this.threadKey, this.sequenceId).append(", lastSeenTimestampMs=").append(this.lastSeenTimestampMs));
    }
}
