/*
 * Records reel watch time in milliseconds at a timestamp, flagged as ad or not, with equality and
 * hashing over all three fields.
 */
package app.messaging;

public final class ReelWatchTime {
    public long timestampMs;
    public double watchTimeMs;
    public boolean isAd;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReelWatchTime) {
            ReelWatchTime reelWatchTime = (ReelWatchTime) obj;
            // Double.compare makes NaN watch times equal to each other and keeps 0.0 apart from
            // -0.0, matching how the hash treats the double.
            return this.timestampMs == reelWatchTime.timestampMs && Double.compare(this.watchTimeMs, reelWatchTime.watchTimeMs) == 0 && this.isAd == reelWatchTime.isAd;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The timestamp hash seeds the chain, the watch time is folded in, and the isAd flag is
        // combined last.
        return BooleanHashHelper.combineBooleanHash(this.isAd, DoubleHasher.hashDoubleInto(this.watchTimeMs, HashHelpers.hashLong(this.timestampMs)));
    }

    @Override
    public String toString() {
        long j = this.timestampMs;
        double d = this.watchTimeMs;
        boolean z = this.isAd;
        // The text form uses the short ReelWt label rather than the class name.
        return BooleanStringHelper.appendBooleanField(", isAd=", ProviderFactory.buildPrefix("ReelWt(timestampMs=", j).append(", watchTimeMs=").append(d), z);
    }
}
