/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams031 extends LogParams2 {
  public EmptyLogParams031() {}

  public EmptyLogParams031(int i) {}
}
