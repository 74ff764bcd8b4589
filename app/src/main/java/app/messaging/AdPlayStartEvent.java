/*
 * Captures an ad playback start as its start time, surface and ad id, and compares and hashes all
 * three fields.
 */
package app.messaging;

public final class AdPlayStartEvent {
    public long startMs;
    public String surface;
    public String adId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdPlayStartEvent) {
            AdPlayStartEvent adPlayStartEvent = (AdPlayStartEvent) obj;
            // startMs is compared with ==, and both strings go through ObjectChecks.areEqual.
            return this.startMs == adPlayStartEvent.startMs && ObjectChecks.areEqual(this.surface, adPlayStartEvent.surface) && ObjectChecks.areEqual(this.adId, adPlayStartEvent.adId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The surface is chained onto the startMs hash, and the adId hash is then added to that
        // result.
        return NullableHashes.hashCodeOrZero(this.adId) + CommonHelpers.hashStringInto(this.surface, HashHelpers.hashLong(this.startMs));
    }

    @Override
    public String toString() {
        long j = this.startMs;
        // Uses the shared PlayStart label, so its text form matches that of other play-start
        // records.
        return StringConcat.concatSixStringsLong("PlayStart(startMs=", ", surface=", this.surface, ", adId=", this.adId, ")", j);
    }
}
