/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams090 extends LogParams2 {
  public EmptyLogParams090() {}

  public EmptyLogParams090(int i) {}
}
