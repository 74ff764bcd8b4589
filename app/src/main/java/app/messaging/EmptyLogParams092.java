/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams092 extends LogParams2 {
  public EmptyLogParams092() {}

  public EmptyLogParams092(int i) {}
}
