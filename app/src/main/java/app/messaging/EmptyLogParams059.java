/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams059 extends LogParams2 {
  public EmptyLogParams059() {}

  public EmptyLogParams059(int i) {}
}
