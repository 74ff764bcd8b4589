/*
 * Two independent long-array slots, both null until they are assigned.
 */
package app.messaging;

public final class LongArrayHolderA {

  public long[] longs;
  public long[] longs2;
}
