/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams072 extends LogParams2 {
  public EmptyLogParams072() {}

  public EmptyLogParams072(int i) {}
}
