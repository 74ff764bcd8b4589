/*
 * Two mutable ints, first and second, both zero until a caller assigns them.
 */
package app.messaging;

public final class IntPairA {
  public int first;
  public int second;
  public IntPairA() {}

  public IntPairA(int i) {}
}
