/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams095 extends LogParams2 {
  public EmptyLogParams095() {}

  public EmptyLogParams095(int i) {}
}
