/*
 * TimelineWindow filled by ChunkSchedule with entry count, per-mode sums and first timestamp.
 */
package app.messaging;

public final class SampleTotals implements TimelineWindow {
    public int sampleCount;
    public long primaryBytes;
    public long secondaryBytes;
    public Long firstTimestamp;
}
