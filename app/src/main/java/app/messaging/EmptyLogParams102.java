/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams102 extends LogParams2 {
  public EmptyLogParams102() {}

  public EmptyLogParams102(int i) {}
}
