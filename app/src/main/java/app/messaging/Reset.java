/*
 * Session event that carries the video output path for a reset; equality, hash and text use only
 * that path.
 */
package app.messaging;

public final class Reset implements SessionEvent {
    public String videoOutputPath;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Reset)) {
                return false;
            } else {
                Reset that = (Reset)other;
                if (!Preconditions2.areEqual(this.videoOutputPath, that.videoOutputPath)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String path = this.videoOutputPath;
        // A null path hashes to 0 instead of throwing, so events without a path can still be
        // hashed.
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public String toString() {
        return CoroutineErrors.concatWithParen("Reset(videoOutputPath=", this.videoOutputPath);
    }
}
