/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class QuoteParams extends LogParams2 {
  public QuoteParams() {}

  public QuoteParams(int i) {}
}
