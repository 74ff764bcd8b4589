/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams065 extends LogParams2 {
  public EmptyLogParams065() {}

  public EmptyLogParams065(int i) {}
}
