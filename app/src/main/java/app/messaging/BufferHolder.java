/*
 * Holds a timestamp with a stall duration in milliseconds; the text form uses the StallEntry
 * label.
 */
package app.messaging;

public final class BufferHolder {
    public long timestampMs;
    public double stallDurationMs;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BufferHolder) {
            BufferHolder bufferHolder = (BufferHolder) obj;
            // Double.compare counts NaN as equal to NaN and treats 0.0 and -0.0 as different,
            // unlike ==, which keeps equals in step with a hash built from the double value.
            return this.timestampMs == bufferHolder.timestampMs && Double.compare(this.stallDurationMs, bufferHolder.stallDurationMs) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashHelpers.hashLong(this.timestampMs) + DoubleHasher.hashDouble(this.stallDurationMs);
    }

    @Override
    public String toString() {
        long j = this.timestampMs;
        double d = this.stallDurationMs;
        return MiscUtils.closeParen(ProviderFactory.buildPrefix("StallEntry(timestampMs=", j).append(", stallDurationMs=").append(d));
    }
}
