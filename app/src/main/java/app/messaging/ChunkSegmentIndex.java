/*
 * Answers segment queries from a media3 ChunkIndex. Chunk start times are shifted by a stored
 * offset on the way out and on the way in. The first segment number is always 0 and segments are
 * reported as explicit.
 */
package app.messaging;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.ChunkIndex;

/**
 * Segment index backed by a ChunkIndex. Segment numbers are used directly as array indexes,
 * starting at 0.
 */
public final class ChunkSegmentIndex implements SegmentIndexSource {
    /**
     * Must be set before any lookup. Segment numbers index its arrays directly, so an out-of-range
     * number throws ArrayIndexOutOfBoundsException.
     */
    public ChunkIndex chunkIndex;
    public long timeOffsetUs;

    @Override
    public long getRelativeTimeUs(long segmentIndex) {
        // Subtracts the offset to make times relative. For example, a chunk starting at 5,000,000
        // µs with a 1,000,000 µs offset gives 4,000,000.
        return chunkIndex.timesUs[(int) segmentIndex] - timeOffsetUs;
    }

    @Override
    public long getNextSegmentTime(long j, long j2) {
        // Returns Long.MIN_VALUE + 1, the value media3 uses as C.TIME_UNSET.
        return -9223372036854775807L;
    }

    @Override
    public long getSegmentAfter(long j) {
        return -1;
    }

    @Override
    public long getFirstSegmentNum(long j, long j2) {
        return 0;
    }

    @Override
    public long getFirstSegmentNumber() {
        return 0;
    }

    @Override
    public int getSegmentIndexAt(long j) {
        return -1;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public long getTimeUs(long segNum, long j) {
        return this.chunkIndex.durationsUs[(int) segNum];
    }

    @Override
    public long getDurationUs(long segNum, long j) {
        return chunkIndex.length;
    }

    @Override
    public long getIndexForTimeUs(long timeUs, long j) {
        // Adds the offset back before a floor binary search. With an exact match counted and
        // results kept in bounds, times {0, 2000000, 4000000}, offset 0 and time 3000000 give
        // index 1.
        return Util.binarySearchFloor(chunkIndex.timesUs, timeUs + timeOffsetUs, true, true);
    }

    @Override
    public long getChunkDurationUs(long segnum){
        return chunkIndex.length;
    }

    @Override
    public SegmentRange getSegment(long segNum) {
        // The range has no URL, only the chunk's byte offset and size.
        return new SegmentRange(null, chunkIndex.offsets[(int) segNum], chunkIndex.sizes[(int) segNum]);
    }
}
