/*
 * Validates and stores the overall start and end times with per-segment start and end arrays,
 * cloning the arrays so later edits by the caller do not reach this object.
 */
package app.messaging;

/**
 * Segment timing
 */
public final class SegmentTiming {
    public final long startTime;
    public final long endTime;
    public final long[] starts;
    public final long[] ends;

    public SegmentTiming(long[] segStarts, long[] segEnds, long totalStart, long totalEnd) {
        // Negative totals or arrays of different lengths are rejected before any segment is
        // examined.
        if (totalStart < 0L || totalEnd < 0L || segStarts.length != segEnds.length) {
            throw CollectionFactory.newIllegalArgument("Invalid segment timing boundaries");
        }

        // Seeding with totalStart - 1 lets the first segment start exactly at totalStart, while
        // the first end must be strictly greater than totalEnd.
        long prevStart = totalStart - 1L;
        long prevEnd = totalEnd;

        for (int i = 0; i < segStarts.length; i++) {
            long currStart = segStarts[i];
            long currEnd = segEnds[i];

            // Both sequences must strictly increase, e.g. totals 0 and 10 with starts [0,5] and
            // ends [11,12] pass, but ends [10,12] fail.
            if (currStart <= prevStart || currEnd <= prevEnd) {
                throw CollectionFactory.newIllegalArgument("Segment timing boundaries must increase");
            }

            prevStart = currStart;
            prevEnd = currEnd;
        }

        this.startTime = totalStart;
        this.endTime = totalEnd;
        this.starts = (long[]) segStarts.clone();
        this.ends = (long[]) segEnds.clone();
    }
}
