/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams037 extends LogParams2 {
  public EmptyLogParams037() {}

  public EmptyLogParams037(int i) {}
}
