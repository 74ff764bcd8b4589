/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams063 extends LogParams2 {
  public EmptyLogParams063() {}

  public EmptyLogParams063(int i) {}
}
