/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams053 extends LogParams2 {
  public EmptyLogParams053() {}

  public EmptyLogParams053(int i) {}
}
