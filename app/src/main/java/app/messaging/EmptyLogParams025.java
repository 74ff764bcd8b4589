/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams025 extends LogParams2 {
  public EmptyLogParams025() {}

  public EmptyLogParams025(int i) {}
}
