/*
 * Tracks a share in progress by post id, video id and the time it was opened in milliseconds, with
 * value equality, hashing and text output.
 */
package app.messaging;

public final class PendingShare {
    public long openedAtMs;
    public String postId;
    public String videoId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PendingShare) {
            PendingShare pendingShare = (PendingShare) obj;
            // The two ids are compared first through ObjectChecks.areEqual, and the opened time is
            // then compared with ==.
            return ObjectChecks.areEqual(this.postId, pendingShare.postId) && ObjectChecks.areEqual(this.videoId, pendingShare.videoId) && this.openedAtMs == pendingShare.openedAtMs;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The postId hash is scaled by 31 and the videoId hash added; that sum is scaled by 31
        // again before openedAtMs is folded in, so all three fields affect the result.
        return LongHashes.hashLongInto(this.openedAtMs, (NullableHashes.hashCodeOrZero(this.postId) * 31 + StringHashes.safeHash(this.videoId)) * 31);
    }

    @Override
    public String toString() {
        String str = this.postId;
        String str2 = this.videoId;
        long j = this.openedAtMs;
        // The text form lists postId, videoId and openedAtMs, which differs from the order the
        // fields are declared in.
        return RenderUtils.appendLabeledLong(", openedAtMs=", CollectionFactory.newLabeledBuilder("PendingShare(postId=", str).append(", videoId=").append(str2), j);
    }
}
