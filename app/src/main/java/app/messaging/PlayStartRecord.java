/*
 * Stores a playback start time in milliseconds and its surface, printed under the PlayStart label
 * that another record also uses.
 */
package app.messaging;

public final class PlayStartRecord {
    public long startMs;
    public String surface;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlayStartRecord) {
            PlayStartRecord playStartRecord = (PlayStartRecord) obj;
            return this.startMs == playStartRecord.startMs && ObjectChecks.areEqual(this.surface, playStartRecord.surface);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // startMs seeds the hash and the surface string is mixed in, so the two fields equals
        // reads both feed the result.
        return StringHashes.hashWithSeed(this.surface, HashHelpers.hashLong(this.startMs));
    }

    @Override
    public String toString() {
        long j = this.startMs;
        return StringConcat.concatLongSuffix("PlayStart(startMs=", ", surface=", this.surface, ")", j);
    }
}
