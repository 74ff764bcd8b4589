/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams020 extends LogParams2 {
  public EmptyLogParams020() {}

  public EmptyLogParams020(int i) {}
}
