/*
 * Holds whether a thread is pinned and its pinnedTimestampMs, kept as a String, beside sequence
 * and thread identifiers. Equality and hashing span all five fields, and the ThreadViewLabelSource
 * and NamedSource methods return the ids with a null title.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class PinnedThreadDelta extends DataClassSuper implements ThreadViewLabelSource,
        NamedSource3 {
    public long sequenceId;
    public String threadId;
    public boolean isPinned;
    public String pinnedTimestampMs;
    public String offlineThreadingId;

    @Override
    public String toString() {
        // appendPair is the outermost call, so offlineThreadingId ends the text after
        // isPinned and pinnedTimestampMs.
        return MiscUtils.appendPair(", offlineThreadingId=", this.offlineThreadingId,
                DeltaToString.begin("FbnPinnedThreadDelta(sequenceId=", this.threadId, this.sequenceId)
                .append(", isPinned=").append(this.isPinned)
                .append(", pinnedTimestampMs=").append(this.pinnedTimestampMs));
    }

    @Override
    public int hashCode() {
        int result = AppointmentEventHelper.hashLong(this.sequenceId);
        int withThread = StringFormatter3.hashStringWithSeed(this.threadId, result);
        // isPinned is folded into the threadId seed, the timestamp's hash is added, and the sum is
        // multiplied by 31 before offlineThreadingId's hash is added.
        return (BooleanHashHelper.hashBooleanWithSeed(this.isPinned, withThread) + MiscUtils.hashCodeOrZero(this.pinnedTimestampMs)) * 31 + MessagingHelpers2.safeHash(this.offlineThreadingId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinnedThreadDelta)) {
            return false;
        }
        PinnedThreadDelta pinnedThreadDelta = (PinnedThreadDelta) obj;
        // isPinned compares by value and pinnedTimestampMs through Preconditions2.areEqual; a
        // mismatch in either makes the deltas unequal.
        if (this.sequenceId != pinnedThreadDelta.sequenceId || !Preconditions2.areEqual(this.threadId, pinnedThreadDelta.threadId) || this.isPinned != pinnedThreadDelta.isPinned || !Preconditions2.areEqual(this.pinnedTimestampMs, pinnedThreadDelta.pinnedTimestampMs) || !Preconditions2.areEqual(this.offlineThreadingId, pinnedThreadDelta.offlineThreadingId)) {
            return false;
        }
        return true;
    }

    @Override
    public String getDisplayName() {
        // Returns offlineThreadingId as the display name.
        return this.offlineThreadingId;
    }

    @Override
    public long getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public String getThreadId() {
        return this.threadId;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }
}
