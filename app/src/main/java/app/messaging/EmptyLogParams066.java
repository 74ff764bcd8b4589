/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams066 extends LogParams2 {
  public EmptyLogParams066() {}

  public EmptyLogParams066(int i) {}
}
