/*
 * Records an ad playback start: the start time in milliseconds, the surface and the ad id, with
 * equality over all three.
 */
package app.messaging;

public final class AdPlayStartRecord {
    public long startMs;
    public String surface;
    public String adId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdPlayStartRecord) {
            AdPlayStartRecord adPlayStartRecord = (AdPlayStartRecord) obj;
            return this.startMs == adPlayStartRecord.startMs && ObjectChecks.areEqual(this.surface, adPlayStartRecord.surface) && ObjectChecks.areEqual(this.adId, adPlayStartRecord.adId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The adId hash is added on top of the chained startMs and surface hash rather than
        // chained into it.
        return NullableHashes.hashCodeOrZero(this.adId) + CommonHelpers.hashStringInto(this.surface, HashHelpers.hashLong(this.startMs));
    }

    @Override
    public String toString() {
        long j = this.startMs;
        // The label is PlayStart, the same one plain play-start records print, so a log line does
        // not show which record type produced it.
        return StringConcat.concatSixStringsLong("PlayStart(startMs=", ", surface=", this.surface, ", adId=", this.adId, ")", j);
    }
}
