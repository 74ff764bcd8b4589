/*
 * Logs an ad view at a timestamp: the ad id and whether it was engaged, printed under the AdView
 * label.
 */
package app.messaging;

public final class DurationHolder {
    public long timestampMs;
    public String adId;
    public boolean engaged;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DurationHolder) {
            DurationHolder durationHolder = (DurationHolder) obj;
            // All three fields must match; adId goes through ObjectChecks.areEqual, and the
            // timestamp and flag are compared with ==.
            return this.timestampMs == durationHolder.timestampMs && ObjectChecks.areEqual(this.adId, durationHolder.adId) && this.engaged == durationHolder.engaged;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The timestamp hash seeds the chain, the ad id is mixed in next, and the engaged flag is
        // combined last.
        return BooleanHashHelper.combineBooleanHash(this.engaged, CommonHelpers.hashStringInto(this.adId, HashHelpers.hashLong(this.timestampMs)));
    }

    @Override
    public String toString() {
        long j = this.timestampMs;
        String str = this.adId;
        boolean z = this.engaged;
        return BooleanStringHelper.appendBooleanField(", engaged=", ProviderFactory.buildPrefix("AdView(timestampMs=", j).append(", adId=").append(str), z);
    }
}
