/*
 * A mutable long time value and an int count, both zero-initialised.
 */
package app.messaging;

public final class IntLongHolderA {

  public long time;
  public int count;
}
