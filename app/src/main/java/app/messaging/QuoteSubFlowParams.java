/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class QuoteSubFlowParams extends LogParams2 {
  public QuoteSubFlowParams() {}

  public QuoteSubFlowParams(int i) {}
}
