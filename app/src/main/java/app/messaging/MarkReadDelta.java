/*
 * Mutable value object for a mark-read change on one thread. It holds a sequence id, the thread
 * key, a watermark timestamp and an offline threading id, all public fields that callers assign
 * after the no-argument constructor runs. The interface getters return the sequence id, the
 * threading id and the thread key as the subtitle, and the title is always null. equals and
 * hashCode use the same four fields, so two separate instances with equal fields compare equal and
 * hash alike.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class MarkReadDelta extends DataClassSuper implements ThreadKey3, CutoverKey {
    public long watermarkTimestampMs;
    public long sequenceId;
    public String offlineThreadingId;
    public String threadKey;

    @Override
    public Set getSelectedKeys() {
        return KeySetFactory.collectKeys(this);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getOfflineThreadingId() {
        return offlineThreadingId;
    }

    @Override
    public long getSequenceId() {
        return sequenceId;
    }

    @Override
    public String getSubtitle() {
        return threadKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MarkReadDelta)) return false;
        MarkReadDelta that = (MarkReadDelta) other;
        // The sequence id is a plain long, so it is compared first and most mismatches stop before
        // any string comparison. Both strings go through Preconditions2.areEqual because neither
        // one is checked for null anywhere in this class.
        return sequenceId == that.sequenceId
            && Preconditions2.areEqual(threadKey, that.threadKey)
            && watermarkTimestampMs == that.watermarkTimestampMs
            && Preconditions2.areEqual(offlineThreadingId, that.offlineThreadingId);
    }

    @Override
    public int hashCode() {
        int result = StringFormatter3.hashLong(sequenceId);
        result = StringFormatter3.hashStringSeed(threadKey, result);
        result = StringFormatter3.hashLongSeed(watermarkTimestampMs, result);
        // offlineThreadingId is folded in last, after the three seeded steps. Any field added to
        // equals must also be added here, or equal deltas could hash differently.
        return result + MiscUtils.hashCodeOrZero(offlineThreadingId);
    }

    @Override
    public String toString() {
        long id = sequenceId;
        String key = threadKey;
        long watermark = watermarkTimestampMs;
        String threadingId = offlineThreadingId;
        // The watermark is appended after a separator taken from StringTable11, so its label in
        // the printed text depends on that table entry.
        StringBuilder sb = EventParams.buildDeltaHeader("FbnMarkReadDelta(sequenceId=", key, id);
        sb.append(StringTable11.getString(922));
        sb.append(watermark);
        return MiscUtils.appendPair(", offlineThreadingId=", threadingId, sb);
    }

    public MarkReadDelta() {
        // Until a caller assigns them, the longs stay 0 and the strings stay null.
        super(0);
    }
}
