/*
 * Two mutable ints, first and second, both zero until a caller assigns them.
 */
package app.messaging;

public final class IntPairB {
  public int first;
  public int second;
  public IntPairB() {}

  public IntPairB(int i) {}
}
