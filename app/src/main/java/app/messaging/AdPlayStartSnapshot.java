/*
 * Snapshots an ad playback start by start time, surface and ad id; equality, hashing and text
 * output all cover the three fields.
 */
package app.messaging;

public final class AdPlayStartSnapshot {
    public long startMs;
    public String surface;
    public String adId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdPlayStartSnapshot) {
            AdPlayStartSnapshot adPlayStartSnapshot = (AdPlayStartSnapshot) obj;
            // The start time is compared with ==, and the surface and ad id through
            // ObjectChecks.areEqual.
            return this.startMs == adPlayStartSnapshot.startMs && ObjectChecks.areEqual(this.surface, adPlayStartSnapshot.surface) && ObjectChecks.areEqual(this.adId, adPlayStartSnapshot.adId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The adId hash is summed with a chained hash of startMs and surface, so every field that
        // equals reads affects the result.
        return NullableHashes.hashCodeOrZero(this.adId) + CommonHelpers.hashStringInto(this.surface, HashHelpers.hashLong(this.startMs));
    }

    @Override
    public String toString() {
        long j = this.startMs;
        // The label printed is PlayStart rather than the class name.
        return StringConcat.concatSixStringsLong("PlayStart(startMs=", ", surface=", this.surface, ", adId=", this.adId, ")", j);
    }
}
