/*
 * A span of a cached resource: where it starts in the resource and how many bytes it covers.
 */
package app.messaging;

public abstract class CacheSpanRange {
    public final long position;
    public final long length;

    public CacheSpanRange(long position, long length) {
        this.position = position;
        this.length = length;
    }
}
