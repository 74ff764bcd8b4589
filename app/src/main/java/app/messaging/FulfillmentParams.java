/*
 * Subtype of LogParams2 adding no members; the int constructor ignores its argument.
 */
package app.messaging;

public final class FulfillmentParams extends LogParams2 {
  public FulfillmentParams() {}

  public FulfillmentParams(int i) {}
}
