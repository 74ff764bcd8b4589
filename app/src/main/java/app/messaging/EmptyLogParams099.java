/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams099 extends LogParams2 {
  public EmptyLogParams099() {}

  public EmptyLogParams099(int i) {}
}
