/*
 * Mutable pair of longs, both zero by default.
 */
package app.messaging;

public final class LongPairHolderA {

  public long first;
  public long second;
}
