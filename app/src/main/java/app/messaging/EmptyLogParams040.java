/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams040 extends LogParams2 {
  public EmptyLogParams040() {}

  public EmptyLogParams040(int i) {}
}
