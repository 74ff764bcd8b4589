/*
 * Mutable holder with public fields for lane, offset, count and span values.
 */
package app.messaging;

public final class GridSpec2 {
  public int laneIndex;
  public int offsetStart;
  public int offsetEnd;
  public int itemCount;
  public int spanSize;

  public GridSpec2() {}

  public GridSpec2(int unused) {}
}
