package app.messaging;

/**
 * Adds timestamp, size and last-access time to CacheSpanRange's position and length.
 */
public final class CacheSpanInfo extends CacheSpanRange {
    public final long lastAccess;
    public final long size;
    public final long timestamp;

    public CacheSpanInfo(
        long timestamp,
        long position,
        long length,
        long size,
        long lastAccess) {
        super(position, length);
        this.timestamp = timestamp;
        this.size = size;
        this.lastAccess = lastAccess;
    }
}
