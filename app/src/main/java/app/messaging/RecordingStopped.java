/*
 * Session event reporting a stopped recording and the path of the resulting video. Equality needs
 * both session and videoPath to match.
 */
package app.messaging;

public final class RecordingStopped implements SessionEvent {
    public LruCacheState session;
    public String videoPath;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof RecordingStopped)) {
                return false;
            } else {
                RecordingStopped that = (RecordingStopped)other;
                if (!Preconditions2.areEqual(this.session, that.session)) {
                    return false;
                }

                if (!Preconditions2.areEqual(this.videoPath, that.videoPath)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of the session hash and the path hash from hashOrZero, with no
        // weighting.
        return CoroutineErrors.hashOf(this.session) + MiscUtils.hashOrZero(this.videoPath);
    }

    @Override
    public String toString() {
        LruCacheState session = this.session;
        StringBuilder builder = CollectionFactory.newBuilder(session, "RecordingStopped(session=");
        return MiscUtils.appendField(", videoPath=", this.videoPath, builder);
    }
}
