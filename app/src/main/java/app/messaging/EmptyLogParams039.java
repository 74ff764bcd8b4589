/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams039 extends LogParams2 {
  public EmptyLogParams039() {}

  public EmptyLogParams039(int i) {}
}
