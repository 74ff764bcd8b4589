/*
 * Holds an index, a timestamp and an array of segments.
 */
package app.messaging;

public final class SegmentHolder {
   public int index;
   public long timestamp;
   public Segment[] segments;
}
