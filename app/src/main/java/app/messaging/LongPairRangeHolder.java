/*
 * Abstract base that gives its subclasses two longs and a SegmentRange reference.
 */
package app.messaging;

public abstract class LongPairRangeHolder {
  public long first;
  public long second;
  public SegmentRange range;
}
