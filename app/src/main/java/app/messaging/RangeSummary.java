/*
 * Mutable TimelineWindow with a sample total, range bounds and nullable sourceId.
 */
package app.messaging;

public final class RangeSummary implements TimelineWindow {
    public long sampleTotal;
    public long rangeStart;
    public long rangeEnd;
    public Integer sourceId;
}
