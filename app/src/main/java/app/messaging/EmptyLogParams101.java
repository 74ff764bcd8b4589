/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams101 extends LogParams2 {
  public EmptyLogParams101() {}

  public EmptyLogParams101(int i) {}
}
