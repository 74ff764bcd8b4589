/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams085 extends LogParams2 {
  public EmptyLogParams085() {}

  public EmptyLogParams085(int i) {}
}
