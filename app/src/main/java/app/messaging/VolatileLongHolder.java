/*
 * An int, a long and two volatile longs; only the volatile ones get atomic, cross-thread-visible
 * 64-bit reads and writes.
 */
package app.messaging;

public final class VolatileLongHolder {

  public int count;
  public long time;
  public volatile long volatileFirst;
  public volatile long volatileSecond;
}
