/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams057 extends LogParams2 {
  public EmptyLogParams057() {}

  public EmptyLogParams057(int i) {}
}
