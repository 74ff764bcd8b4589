/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams046 extends LogParams2 {
  public EmptyLogParams046() {}

  public EmptyLogParams046(int i) {}
}
