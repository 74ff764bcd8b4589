/*
 * Records when playback started, in milliseconds, and on which surface, with equality and hashing
 * over both fields.
 */
package app.messaging;

public final class PlayStart {
    public long startMs;
    public String surface;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlayStart) {
            PlayStart playStart = (PlayStart) obj;
            return this.startMs == playStart.startMs && ObjectChecks.areEqual(this.surface, playStart.surface);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The surface hash is folded onto the hash of startMs, so the hash reads the same two
        // fields as equals and equal records share a hash.
        return StringHashes.hashWithSeed(this.surface, HashHelpers.hashLong(this.startMs));
    }

    @Override
    public String toString() {
        long j = this.startMs;
        return StringConcat.concatLongSuffix("PlayStart(startMs=", ", surface=", this.surface, ")", j);
    }
}
