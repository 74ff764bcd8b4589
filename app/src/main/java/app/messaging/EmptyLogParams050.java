/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class EmptyLogParams050 extends LogParams2 {
  public EmptyLogParams050() {}

  public EmptyLogParams050(int i) {}
}
