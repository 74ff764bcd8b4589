/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class PriceQuoteParams extends LogParams2 {
  public PriceQuoteParams() {}

  public PriceQuoteParams(int i) {}
}
