/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams076 extends LogParams2 {
  public EmptyLogParams076() {}

  public EmptyLogParams076(int i) {}
}
