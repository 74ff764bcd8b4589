/*
 * One byte range that a prefetch may ask for: its size in bytes, the exact length of media that
 * it covers (microseconds) and its kind (partial or prefetch), as PrefetchTask2 builds and
 * compares them.
 */
package app.messaging;

public final class SortedByteRangeRequest {
    public long requestBytes;
    public long exactMediaDurationUs;
    public Integer requestType;
}
