/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams080 extends LogParams2 {
  public EmptyLogParams080() {}

  public EmptyLogParams080(int i) {}
}
