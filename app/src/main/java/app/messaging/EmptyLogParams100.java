/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams100 extends LogParams2 {
  public EmptyLogParams100() {}

  public EmptyLogParams100(int i) {}
}
