/*
 * Holds a timestamp with a watch time in milliseconds; the text form uses the WatchTimeEntry
 * label.
 */
package app.messaging;

public final class StallHolder {
    public long timestampMs;
    public double watchTimeMs;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StallHolder) {
            StallHolder stallHolder = (StallHolder) obj;
            // The watch time is compared with Double.compare, so two NaN values are equal and 0.0
            // is not equal to -0.0.
            return this.timestampMs == stallHolder.timestampMs && Double.compare(this.watchTimeMs, stallHolder.watchTimeMs) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The two field hashes are summed, covering both fields that equals reads.
        return HashHelpers.hashLong(this.timestampMs) + DoubleHasher.hashDouble(this.watchTimeMs);
    }

    @Override
    public String toString() {
        long j = this.timestampMs;
        double d = this.watchTimeMs;
        return MiscUtils.closeParen(ProviderFactory.buildPrefix("WatchTimeEntry(timestampMs=", j).append(", watchTimeMs=").append(d));
    }
}
