/*
 * Index of the segments of one media representation: maps segment numbers to times, durations
 * and byte ranges, and times back to segment numbers. ChunkSegmentIndex reads one from a
 * ChunkIndex.
 */
package app.messaging;

public interface SegmentIndexSource {
    long getRelativeTimeUs(long segmentIndex);

    long getNextSegmentTime(long j, long j2);

    long getSegmentAfter(long j);

    long getFirstSegmentNum(long j, long j2);

    long getFirstSegmentNumber();

    int getSegmentIndexAt(long j);

    boolean isExplicit();

    long getTimeUs(long segNum, long j);

    long getDurationUs(long segNum, long j);

    long getIndexForTimeUs(long timeUs, long j);

    long getChunkDurationUs(long segnum);

    SegmentRange getSegment(long segNum);
}
