/*
 * Mutable summary of seek performance. It holds averages for seek time, first-frame time, maximum
 * frame render time and frame rate, plus counts of seeks, seek starts, errors and slow seeks with
 * their total time. Two Buckets fields hold grouped seek times and frame rates. All counters start
 * at 0 and each Buckets field gets its own Buckets.create() result. equals, hashCode and toString
 * read the twelve fields in one shared order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class SeekSummaryMetrics extends DataClassSuper {
    public int avgFps;
    public int avgMaxTimeToRenderFrameMs;
    public int avgTimeToFirstFrameMs;
    public int avgTimeToSeekMs;
    public int badTimeToSeekCount;
    public int badTimeToSeekTotalMs;
    public Buckets fpsBuckets;
    public int seekCount;
    public int seekDurationMs;
    public int seekErrorCount;
    public int seekStartCount;
    public Buckets timeToSeekBuckets;

    /**
     * The fields are not final, so the volatile write at the end of this constructor orders these
     * stores before any later store that hands the object to another thread.
     */
    public SeekSummaryMetrics() {
        super(0);
        // create is called twice so that each Buckets field is set from its own call, not from a
        // single shared result.
        Buckets seekBuckets = Buckets.create();
        Buckets frameRateBuckets = Buckets.create();
        this.avgTimeToSeekMs = 0;
        this.timeToSeekBuckets = seekBuckets;
        this.avgTimeToFirstFrameMs = 0;
        this.avgMaxTimeToRenderFrameMs = 0;
        this.seekCount = 0;
        this.seekDurationMs = 0;
        this.seekStartCount = 0;
        this.seekErrorCount = 0;
        this.badTimeToSeekCount = 0;
        this.avgFps = 0;
        this.fpsBuckets = frameRateBuckets;
        this.badTimeToSeekTotalMs = 0;
        // store fence after the field writes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SeekSummaryMetrics) {
                SeekSummaryMetrics seekSummaryMetrics = (SeekSummaryMetrics) obj;
                // The two Buckets fields go through Equality.areEqual, so whether they match
                // depends on how Buckets defines equality. The int fields use ==.
                if (this.avgTimeToSeekMs != seekSummaryMetrics.avgTimeToSeekMs || !Equality.areEqual(this.timeToSeekBuckets, seekSummaryMetrics.timeToSeekBuckets) || this.avgTimeToFirstFrameMs != seekSummaryMetrics.avgTimeToFirstFrameMs || this.avgMaxTimeToRenderFrameMs != seekSummaryMetrics.avgMaxTimeToRenderFrameMs || this.seekCount != seekSummaryMetrics.seekCount || this.seekDurationMs != seekSummaryMetrics.seekDurationMs || this.seekStartCount != seekSummaryMetrics.seekStartCount || this.seekErrorCount != seekSummaryMetrics.seekErrorCount || this.badTimeToSeekCount != seekSummaryMetrics.badTimeToSeekCount || this.avgFps != seekSummaryMetrics.avgFps || !Equality.areEqual(this.fpsBuckets, seekSummaryMetrics.fpsBuckets) || this.badTimeToSeekTotalMs != seekSummaryMetrics.badTimeToSeekTotalMs) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public int hashCode() {
        // Starts from avgTimeToSeekMs times 31; an average of 120 ms gives 3720 before the
        // seek-time buckets are folded in. The int arithmetic wraps on overflow.
        int result = this.avgTimeToSeekMs * 31;
        result = ((((((((HashSteps.withObject(this.timeToSeekBuckets, result) + this.avgTimeToFirstFrameMs) * 31 + this.avgMaxTimeToRenderFrameMs) * 31 + this.seekCount) * 31 + this.seekDurationMs) * 31 + this.seekStartCount) * 31 + this.seekErrorCount) * 31 + this.badTimeToSeekCount) * 31 + this.avgFps) * 31;
        return HashSteps.withObject(this.fpsBuckets, result) + this.badTimeToSeekTotalMs;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public String toString() {
        StringBuilder builder = Builders.withInt(this.avgTimeToSeekMs, "SeekSummaryMetrics(avgTimeToSeekMs=");
        builder.append(", timeToSeekBuckets=");
        builder.append(this.timeToSeekBuckets);
        builder.append(", avgTimeToFirstFrameMs=");
        builder.append(this.avgTimeToFirstFrameMs);
        builder.append(", avgMaxTimeToRenderFrameMs=");
        builder.append(this.avgMaxTimeToRenderFrameMs);
        // TextTail.appendInts writes the four counts in one call. The output then continues
        // straight into badTimeToSeekCount, and this method appends no label of its own before
        // that value.
        TextTail.appendInts(builder, this.seekCount, this.seekDurationMs, this.seekStartCount, this.seekErrorCount);
        builder.append(this.badTimeToSeekCount);
        builder.append(", avgFps=");
        builder.append(this.avgFps);
        builder.append(", fpsBuckets=");
        builder.append(this.fpsBuckets);
        return IntTail.close(", badTimeToSeekTotalMs=", builder, this.badTimeToSeekTotalMs);
    }

    /**
     * Leaves every counter at 0 and both Buckets fields null, so code reading the buckets from an
     * instance built this way must handle null.
     */
    public SeekSummaryMetrics(int ignored) {
        super(0);
    }
}
