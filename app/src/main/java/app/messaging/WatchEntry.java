/*
 * Records watch time in milliseconds at a timestamp, together with an isLfv flag, with equality
 * and hashing over all three fields.
 */
package app.messaging;

public final class WatchEntry {
    public long timestampMs;
    public double watchTimeMs;
    public boolean isLfv;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WatchEntry) {
            WatchEntry watchEntry = (WatchEntry) obj;
            // The watch time uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0; the
            // timestamp and flag use ==.
            return this.timestampMs == watchEntry.timestampMs && Double.compare(this.watchTimeMs, watchEntry.watchTimeMs) == 0 && this.isLfv == watchEntry.isLfv;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The timestamp hash seeds a chain that mixes in the watch time and then the flag, so all
        // three fields that equals reads feed the hash.
        return BooleanHashHelper.combineBooleanHash(this.isLfv, DoubleHasher.hashDoubleInto(this.watchTimeMs, HashHelpers.hashLong(this.timestampMs)));
    }

    @Override
    public String toString() {
        long j = this.timestampMs;
        double d = this.watchTimeMs;
        boolean z = this.isLfv;
        return BooleanStringHelper.appendBooleanField(", isLfv=", ProviderFactory.buildPrefix("WatchEntry(timestampMs=", j).append(", watchTimeMs=").append(d), z);
    }
}
