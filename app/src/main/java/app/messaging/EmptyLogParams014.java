/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams014 extends LogParams2 {
  public EmptyLogParams014() {}

  public EmptyLogParams014(int i) {}
}
