/*
 * A byte range of a media segment: the reference it is relative to (null for the stream itself),
 * where it starts and how many bytes it spans.
 */
package app.messaging;

public final class SegmentRange {
    public final String reference;
    public final long start;
    public final long length;

    public SegmentRange(String reference, long start, long length) {
        this.reference = reference;
        this.start = start;
        this.length = length;
    }
}
