/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams035 extends LogParams2 {
  public EmptyLogParams035() {}

  public EmptyLogParams035(int i) {}
}
