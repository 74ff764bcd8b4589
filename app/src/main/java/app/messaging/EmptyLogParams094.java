/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams094 extends LogParams2 {
  public EmptyLogParams094() {}

  public EmptyLogParams094(int i) {}
}
