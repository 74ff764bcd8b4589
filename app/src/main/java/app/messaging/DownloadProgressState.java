/*
 * Download event holding bytes received and total bytes, both mutable and starting at zero, and
 * deriving a fraction from them.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Objects;

public final class DownloadProgressState extends BaseInstallEvent implements KeyedMarker {
    public long bytesDownloaded;
    public long totalBytes;

    @NeverInline
    public float getProgress() {
        // A zero or negative total returns 0 instead of dividing, which covers the unset state.
        if (this.totalBytes <= 0) {
            return 0.0f;
        }
        // Float division, e.g. 250 of 1000 gives 0.25; the value is not clamped to 1.
        return ((float) this.bytesDownloaded) / ((float) this.totalBytes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if ((other instanceof DownloadProgressState) && super.equals(other)) {
            DownloadProgressState that = (DownloadProgressState) other;
            return this.bytesDownloaded == that.bytesDownloaded && this.totalBytes == that.totalBytes;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), this.bytesDownloaded, this.totalBytes);
    }

    public DownloadProgressState(EventSpec spec) {
        super(spec);
    }
}
