/*
 * Both constructors leave all three fields null; the int overload ignores its argument and differs
 * only in signature.
 */
package app.messaging;

/**
 * Mutable holder for three nullable number fields.
 */
public final class NumericTriad {
  public Number first;
  public Number second;
  public Number third;

  public NumericTriad() {
    first = null;
    second = null;
    third = null;
  }

  public NumericTriad(int i) {}
}
