/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams087 extends LogParams2 {
  public EmptyLogParams087() {}

  public EmptyLogParams087(int i) {}
}
