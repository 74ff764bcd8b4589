package app.messaging;

/**
 * The offline video cache whose evictions are reported; totalBytes is its current size in bytes.
 */
public final class VideoCache {
    public long totalBytes;
}
