/*
 * Mutable pair of int fields, both zero by default.
 */
package app.messaging;

public final class IntPairHolderA {

  public int first;
  public int second;
}
