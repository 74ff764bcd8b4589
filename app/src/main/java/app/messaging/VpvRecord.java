/*
 * Holds a timestamp with a completion ratio and an isLfv flag, compared, hashed and printed as one
 * value.
 */
package app.messaging;

public final class VpvRecord {
    public long timestampMs;
    public double completionRatio;
    public boolean isLfv;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VpvRecord) {
            VpvRecord vpvRecord = (VpvRecord) obj;
            // The ratio is compared with Double.compare, so NaN matches NaN and 0.0 differs from
            // -0.0; the other two fields use ==.
            return this.timestampMs == vpvRecord.timestampMs && Double.compare(this.completionRatio, vpvRecord.completionRatio) == 0 && this.isLfv == vpvRecord.isLfv;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing chains the timestamp, then the completion ratio, then the flag, covering every
        // field that equals reads.
        return BooleanHashHelper.combineBooleanHash(this.isLfv, DoubleHasher.hashDoubleInto(this.completionRatio, HashHelpers.hashLong(this.timestampMs)));
    }

    @Override
    public String toString() {
        long j = this.timestampMs;
        double d = this.completionRatio;
        boolean z = this.isLfv;
        // Fields are printed in the order timestampMs, completionRatio, isLfv.
        return BooleanStringHelper.appendBooleanField(", isLfv=", ProviderFactory.buildPrefix("VpvRecord(timestampMs=", j).append(", completionRatio=").append(d), z);
    }
}
