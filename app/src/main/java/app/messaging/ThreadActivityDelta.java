/*
 * Immutable value object for a thread activity change. It holds a sequence id, a required thread
 * key, an activity timestamp and a read-watermark timestamp as boxed Longs, and an optional
 * threading id. The constructor checks only threadKey, so both Longs and the threading id may be
 * null. The getters return the sequence id, the threading id and the thread key as the subtitle,
 * and the title is always null. equals, hashCode and toString each cover all five fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Set;

public final class ThreadActivityDelta extends DataClassSuper implements ThreadKey3, CutoverKey {
    public final long sequenceId;
    public final String threadKey;
    public final Long activityTimestampMs;
    public final Long readWatermarkTimestampMs;
    public final String offlineThreadingId;

    /**
     * The parameter order differs from the field order: the two boxed timestamps come first and
     * the sequence id comes last.
     */
    public ThreadActivityDelta(Long activityTimestampMs, Long readWatermarkTimestampMs,
                               String threadKey, String offlineThreadingId, long sequenceId) {
        super(0);
        // threadKey is the only argument checked. It is checked before any field is assigned.
        Preconditions2.checkNotNullParameter(threadKey);
        this.sequenceId = sequenceId;
        this.threadKey = threadKey;
        this.activityTimestampMs = activityTimestampMs;
        this.readWatermarkTimestampMs = readWatermarkTimestampMs;
        this.offlineThreadingId = offlineThreadingId;
    }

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
        return this.offlineThreadingId;
    }

    @Override
    public long getSequenceId() {
        return this.sequenceId;
    }

    @Override
    public String getSubtitle() {
        return this.threadKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThreadActivityDelta)) return false;
        ThreadActivityDelta that = (ThreadActivityDelta) other;
        return this.sequenceId == that.sequenceId
            && Preconditions2.areEqual(this.threadKey, that.threadKey)
            && Preconditions2.areEqual(this.activityTimestampMs, that.activityTimestampMs)
            && Preconditions2.areEqual(this.readWatermarkTimestampMs, that.readWatermarkTimestampMs)
            && Preconditions2.areEqual(this.offlineThreadingId, that.offlineThreadingId);
    }

    @Override
    public int hashCode() {
        // The activity timestamp's hash is added to the seeded thread-key hash without scaling.
        // The value is then multiplied by 31 before the watermark is added, and by 31 again before
        // the threading id, so swapping the two timestamps changes the result.
        int result = AppointmentEventHelper.hashLong(this.sequenceId);
        result = StringFormatter3.hashStringSeed(this.threadKey, result);
        result = StringFormatter3.hashObject(this.activityTimestampMs) + result;
        result = (result * 31) + StringFormatter3.hashObject(this.readWatermarkTimestampMs);
        return (result * 31) + IteratorUtil.safeHash(this.offlineThreadingId);
    }

    @Override
    public String toString() {
        long id = this.sequenceId;
        String key = this.threadKey;
        Long actTs = this.activityTimestampMs;
        Long watermark = this.readWatermarkTimestampMs;
        String threadingId = this.offlineThreadingId;
        StringBuilder sb = EventParams.buildDeltaHeader("MpsThreadActivityDelta(sequenceId=", key, id);
        // StringBuilder.append on a null Long writes the text null, so a missing timestamp prints
        // as null instead of throwing.
        sb.append(", activityTimestampMs=").append(actTs);
        sb.append(", readWatermarkTimestampMs=").append(watermark);
        return MiscUtils.appendPair(", offlineThreadingId=", threadingId, sb);
    }
}
