/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams042 extends LogParams2 {
  public EmptyLogParams042() {}

  public EmptyLogParams042(int i) {}
}
